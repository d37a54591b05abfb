/*
 * Turns a monitor top-contributors results request into an HTTP GET with no body. The monitor name
 * and query ID are path labels, and the paging values are query parameters.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryResultsMonitorTopContributorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetQueryResultsMonitorTopContributorsOperationSerializer : HttpSerializer.NonStreaming<GetQueryResultsMonitorTopContributorsRequest> {
    override fun serialize(context: ExecutionContext, input: GetQueryResultsMonitorTopContributorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both labels are required, so a null value throws IllegalArgumentException before any URL
        // is built. After these checks the values are smart-cast to non-null for encoding.
        requireNotNull(input.monitorName) { "monitorName is bound to the URI and must not be null" }
        requireNotNull(input.queryId) { "queryId is bound to the URI and must not be null" }
        // Example: monitorName demo, queryId q1 and maxResults 10 give
        // /monitors/demo/topContributorsQueries/q1/results?maxResults=10. A null maxResults or
        // nextToken is left out.
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("monitors"))
                add(PercentEncoding.SmithyLabel.encode(input.monitorName))
                add(PercentEncoding.Path.encode("topContributorsQueries"))
                add(PercentEncoding.SmithyLabel.encode(input.queryId))
                add(PercentEncoding.Path.encode("results"))
            }
            // Parameter values are added in decoded form and encoded with the label encoding.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
