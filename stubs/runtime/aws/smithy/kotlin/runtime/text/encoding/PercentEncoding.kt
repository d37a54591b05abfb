// Stand-in for the runtime that the client imports: RFC 3986 percent-encoding.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val allowed: String) {
    public fun encode(decoded: String): String = buildString {
        for (b in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (b.toInt() and 0xff).toChar()
            if (c.isLetterOrDigit() && c.code < 128 || c in allowed) append(c) else append("%%%02X".format(b.toInt() and 0xff))
        }
    }

    /**
     * Only two encodings exist here; the runtime also has Query and FormUrl.
     */
    public companion object {
        private const val UNRESERVED = "-._~"

        public val Path: PercentEncoding = PercentEncoding("$UNRESERVED!$&'()*+,;=:@/")

        public val SmithyLabel: PercentEncoding = PercentEncoding("$UNRESERVED:@")
    }
}
