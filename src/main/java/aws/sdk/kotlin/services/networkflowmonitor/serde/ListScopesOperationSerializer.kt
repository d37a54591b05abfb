/*
 * Builds the HTTP request for ListScopes: a GET to /scopes with paging values as query parameters.
 * Each parameter is added only when its request field is non-null, so a request without paging
 * values sends no query string.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.ListScopesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListScopesOperationSerializer : HttpSerializer.NonStreaming<ListScopesRequest> {
    override fun serialize(context: ExecutionContext, input: ListScopesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/scopes"
        builder.url {
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // maxResults is converted to text, for example 50 becomes maxResults=50. nextToken
                // is added as it stands.
                input.maxResults?.let{ add("maxResults", it.toString()) }
                input.nextToken?.let{ add("nextToken", it) }
            }
        }
        return builder
    }
}
