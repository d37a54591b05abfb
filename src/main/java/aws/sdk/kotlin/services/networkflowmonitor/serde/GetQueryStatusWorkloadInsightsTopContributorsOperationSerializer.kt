/*
 * Builds the HTTP GET request for the query-status operation by placing both identifiers into the
 * URI path; the shown code adds no body, headers or query parameters.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusWorkloadInsightsTopContributorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetQueryStatusWorkloadInsightsTopContributorsOperationSerializer : HttpSerializer.NonStreaming<GetQueryStatusWorkloadInsightsTopContributorsRequest> {
    override fun serialize(context: ExecutionContext, input: GetQueryStatusWorkloadInsightsTopContributorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // Both checks run before any segment is added, so a null id throws
        // IllegalArgumentException and no partial path is left on the builder.
        require(input.scopeId != null) { "scopeId is bound to the URI and must not be null" }
        require(input.queryId != null) { "queryId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("workloadInsights"))
            // Ids use label encoding while the fixed words use path encoding; scopeId "s1" and
            // queryId "q1" give workloadInsights/s1/topContributorsQueries/q1/status.
            add(PercentEncoding.SmithyLabel.encode(input.scopeId))
            add(PercentEncoding.Path.encode("topContributorsQueries"))
            add(PercentEncoding.SmithyLabel.encode(input.queryId))
            add(PercentEncoding.Path.encode("status"))
        }

        return builder
    }
}
