/*
 * Builds the GET request that reads one scope. The request is addressed by the path
 * scopes/{scopeId} and carries no query parameters and no body.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetScopeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetScopeOperationSerializer : HttpSerializer.NonStreaming<GetScopeRequest> {
    override fun serialize(context: ExecutionContext, input: GetScopeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Fails with IllegalArgumentException before the URL is touched when scopeId is null,
        // because the id forms the second path segment.
        requireNotNull(input.scopeId) { "scopeId is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("scopes"))
                add(PercentEncoding.SmithyLabel.encode(input.scopeId))
            }
        }
        return builder
    }
}
