/*
 * Turns a GetQueryStatusWorkloadInsightsTopContributorsData request into a bodiless GET addressed
 * by scope and query. A null label is rejected before the path is built.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusWorkloadInsightsTopContributorsDataRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for GetQueryStatusWorkloadInsightsTopContributorsData
 */
class GetQueryStatusWorkloadInsightsTopContributorsDataOperationSerializer : HttpSerializer.NonStreaming<GetQueryStatusWorkloadInsightsTopContributorsDataRequest> {
    override fun serialize(context: ExecutionContext, input: GetQueryStatusWorkloadInsightsTopContributorsDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // requireNotNull throws IllegalArgumentException with the message, so a missing scopeId or
        // queryId stops serialization before any segment is added.
        requireNotNull(input.scopeId) { "scopeId is bound to the URI and must not be null" }
        requireNotNull(input.queryId) { "queryId is bound to the URI and must not be null" }
        // Labels go through SmithyLabel encoding and fixed parts through Path encoding. A scopeId
        // of "s 1" with a queryId of "q1" yields
        // workloadInsights/s%201/topContributorsDataQueries/q1/status.
        builder.url.path.encodedSegments {
                    add(PercentEncoding.Path.encode("workloadInsights"))
                    add(PercentEncoding.SmithyLabel.encode(input.scopeId))
                    add(PercentEncoding.Path.encode("topContributorsDataQueries"))
                    add(PercentEncoding.SmithyLabel.encode(input.queryId))
                    add(PercentEncoding.Path.encode("status"))
        }

        return builder
    }
}
