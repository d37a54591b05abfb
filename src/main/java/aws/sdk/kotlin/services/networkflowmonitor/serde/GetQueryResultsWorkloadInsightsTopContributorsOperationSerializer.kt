/*
 * Builds the GET request that fetches workload-insights top-contributor query results. The two ids
 * become path labels and the paging options become optional query parameters; no body is written.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryResultsWorkloadInsightsTopContributorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetQueryResultsWorkloadInsightsTopContributorsOperationSerializer : HttpSerializer.NonStreaming<GetQueryResultsWorkloadInsightsTopContributorsRequest> {
    override fun serialize(context: ExecutionContext, input: GetQueryResultsWorkloadInsightsTopContributorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both ids must be set before any path is built; a null one throws
            // IllegalArgumentException with the message shown.
            requireNotNull(input.scopeId) { "scopeId is bound to the URI and must not be null" }
            requireNotNull(input.queryId) { "queryId is bound to the URI and must not be null" }
            // For scopeId "s1" and queryId "q1" the path is
            // /workloadInsights/s1/topContributorsQueries/q1/results. The ids use label encoding
            // and the fixed words use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("workloadInsights"))
                add(PercentEncoding.SmithyLabel.encode(input.scopeId))
                add(PercentEncoding.Path.encode("topContributorsQueries"))
                add(PercentEncoding.SmithyLabel.encode(input.queryId))
                add(PercentEncoding.Path.encode("results"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each parameter is added only when it is set, so maxResults 50 with no token
                // gives ?maxResults=50.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
