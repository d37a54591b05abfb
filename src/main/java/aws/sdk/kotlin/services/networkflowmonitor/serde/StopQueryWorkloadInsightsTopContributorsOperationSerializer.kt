/*
 * Builds the DELETE request that stops a workload-insights top-contributors query. The path is
 * built from the scope ID and query ID, and this serializer sets no body or query parameters.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.StopQueryWorkloadInsightsTopContributorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class StopQueryWorkloadInsightsTopContributorsOperationSerializer : HttpSerializer.NonStreaming<StopQueryWorkloadInsightsTopContributorsRequest> {
    override fun serialize(context: ExecutionContext, input: StopQueryWorkloadInsightsTopContributorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.apply {
            // Both labels are required before any path segment is added, so a null value throws
            // IllegalArgumentException.
            require(input.scopeId != null) { "scopeId is bound to the URI and must not be null" }
            require(input.queryId != null) { "queryId is bound to the URI and must not be null" }
            // With scopeId "s1" and queryId "q1" the path is
            // /workloadInsights/s1/topContributorsQueries/q1. This differs from the data variant
            // only in the third segment.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("workloadInsights"))
                add(PercentEncoding.SmithyLabel.encode(input.scopeId))
                add(PercentEncoding.Path.encode("topContributorsQueries"))
                add(PercentEncoding.SmithyLabel.encode(input.queryId))
            }
        }
        return builder
    }
}
