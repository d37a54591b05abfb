// Stand-in for the runtime that the client imports: the request that a serializer builds.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class HeadersBuilder {
    /**
     * Header names here are case-sensitive and hold one value each. The runtime's HeadersBuilder
     * ignores case in names and may hold several values per name.
     */
    public val entries: MutableMap<String, String> = linkedMapOf()

    public fun setMissing(name: String, value: String) {
        entries.putIfAbsent(name, value)
    }
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    public val encodedPathAndQuery: String
        get() = path.encoded + if (parameters.encoded.isEmpty()) "" else "?" + parameters.encoded.joinToString("&")
}

public class PathBuilder {
    public var encoded: String = ""

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded += mutableListOf<String>().apply(block).joinToString("") { "/$it" }
    }
}

public class ParametersBuilder {
    public val encoded: MutableList<String> = mutableListOf()

    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    public inner class DecodedParameters(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            encoded += encoding.encode(name) + "=" + encoding.encode(value)
        }

        public fun addAll(name: String, values: List<String>) {
            values.forEach { add(name, it) }
        }
    }
}
