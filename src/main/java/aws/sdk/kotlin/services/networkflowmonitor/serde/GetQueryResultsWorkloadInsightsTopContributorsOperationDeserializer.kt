/*
 * Turns the HTTP response of the workload-insights top-contributors results call into its response
 * object. Non-success statuses go to the error thrower, and a successful body goes to the body
 * parser before the builder is built.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryResultsWorkloadInsightsTopContributorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetQueryResultsWorkloadInsightsTopContributorsOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryResultsWorkloadInsightsTopContributorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryResultsWorkloadInsightsTopContributorsResponse {
        // The status is checked before a builder exists, so an error body is never read as a
        // result.
        if (!call.response.status.isSuccess()) throwGetQueryResultsWorkloadInsightsTopContributorsError(context, call, payload)
        val builder = GetQueryResultsWorkloadInsightsTopContributorsResponse.Builder()
        // A null payload skips parsing, and the builder is built with no fields taken from the
        // body.
        if (payload != null) deserializeGetQueryResultsWorkloadInsightsTopContributorsOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
