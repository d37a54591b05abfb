/*
 * Builds the HTTP request that stops a monitor top-contributors query. It is a DELETE whose path
 * comes from the monitor name and query ID, and this serializer sets no body, headers or query
 * parameters.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.StopQueryMonitorTopContributorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class StopQueryMonitorTopContributorsOperationSerializer : HttpSerializer.NonStreaming<StopQueryMonitorTopContributorsRequest> {
    override fun serialize(context: ExecutionContext, input: StopQueryMonitorTopContributorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.apply {
            // Both labels are checked before any segment is added, so a null value throws
            // IllegalArgumentException and no partial path is built.
            require(input.monitorName != null) { "monitorName is bound to the URI and must not be null" }
            require(input.queryId != null) { "queryId is bound to the URI and must not be null" }
            // With monitorName "m1" and queryId "q1" the path is
            // /monitors/m1/topContributorsQueries/q1. Caller values use label encoding and the
            // fixed words use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("monitors"))
                add(PercentEncoding.SmithyLabel.encode(input.monitorName))
                add(PercentEncoding.Path.encode("topContributorsQueries"))
                add(PercentEncoding.SmithyLabel.encode(input.queryId))
            }
        }
        return builder
    }
}
