/*
 * Turns the HTTP response of GetQueryStatusWorkloadInsightsTopContributorsData into its response
 * model. Failures go to the shared error function, and successes go through the body reader and
 * the builder.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusWorkloadInsightsTopContributorsDataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for GetQueryStatusWorkloadInsightsTopContributorsData operation.
 */
class GetQueryStatusWorkloadInsightsTopContributorsDataOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryStatusWorkloadInsightsTopContributorsDataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryStatusWorkloadInsightsTopContributorsDataResponse {
        // The error function returns Nothing, so a response with a non-success status never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwGetQueryStatusWorkloadInsightsTopContributorsDataError(context, call, payload)

        val builder = GetQueryStatusWorkloadInsightsTopContributorsDataResponse.Builder()
        // With no payload the builder stays empty, but it is still corrected and built.
        if (payload != null) {
            deserializeGetQueryStatusWorkloadInsightsTopContributorsDataOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
