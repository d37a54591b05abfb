/*
 * Builds the POST request that starts a top-contributors data query. The scope id becomes a URL
 * path segment, and the other fields become a JSON body made by
 * serializeStartQueryWorkloadInsightsTopContributorsDataOperationBody. Content-Type is set to JSON
 * unless one is already present.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryWorkloadInsightsTopContributorsDataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class StartQueryWorkloadInsightsTopContributorsDataOperationSerializer : HttpSerializer.NonStreaming<StartQueryWorkloadInsightsTopContributorsDataRequest> {
    override fun serialize(context: ExecutionContext, input: StartQueryWorkloadInsightsTopContributorsDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null scopeId throws IllegalArgumentException before any segment or body is built.
            require(input.scopeId != null) { "scopeId is bound to the URI and must not be null" }
            // For scopeId "abc" the path becomes workloadInsights/abc/topContributorsDataQueries.
            // The fixed segments use path encoding, while the caller's value uses label encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("workloadInsights"))
                add(PercentEncoding.SmithyLabel.encode(input.scopeId))
                add(PercentEncoding.Path.encode("topContributorsDataQueries"))
            }
        }

        val payload = serializeStartQueryWorkloadInsightsTopContributorsDataOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The header is set only when the body isn't Empty, and setMissing keeps any Content-Type
        // that a caller already added.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
