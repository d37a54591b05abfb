// Stand-in for the runtime that the client imports: HTTP methods, bodies, headers, responses and calls.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod { GET, POST, PATCH, DELETE }

public sealed class HttpBody {
    public abstract fun readAll(): ByteArray?

    public object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    public class Bytes(public val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public class Headers(values: Map<String, List<String>>) {
    private val values = values.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

/**
 * This stub's HttpCall holds only the response; the runtime's also holds the request and its
 * timing.
 */
public data class HttpCall(val response: HttpResponse)
