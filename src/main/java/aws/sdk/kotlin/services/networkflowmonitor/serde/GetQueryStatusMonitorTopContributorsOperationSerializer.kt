/*
 * Turns a GetQueryStatusMonitorTopContributors request into a bodiless GET whose path names the
 * monitor and the query. Both labels are checked for null before any path segment is added.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusMonitorTopContributorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for GetQueryStatusMonitorTopContributors
 */
class GetQueryStatusMonitorTopContributorsOperationSerializer : HttpSerializer.NonStreaming<GetQueryStatusMonitorTopContributorsRequest> {
    override fun serialize(context: ExecutionContext, input: GetQueryStatusMonitorTopContributorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // Each requireNotNull throws IllegalArgumentException with the given message, so a missing
        // label fails here rather than producing a malformed path.
        requireNotNull(input.monitorName) { "monitorName is bound to the URI and must not be null" }
        requireNotNull(input.queryId) { "queryId is bound to the URI and must not be null" }
        // Fixed segments and labels alternate. For monitorName "a b" and queryId "q1", the path
        // becomes monitors/a%20b/topContributorsQueries/q1/status.
        builder.url.path.encodedSegments {
                    add(PercentEncoding.Path.encode("monitors"))
                    add(PercentEncoding.SmithyLabel.encode(input.monitorName))
                    add(PercentEncoding.Path.encode("topContributorsQueries"))
                    add(PercentEncoding.SmithyLabel.encode(input.queryId))
                    add(PercentEncoding.Path.encode("status"))
        }

        return builder
    }
}
