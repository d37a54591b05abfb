/*
 * Turns the HTTP response of GetQueryStatusWorkloadInsightsTopContributors into its response
 * model. It follows the same steps as the Data variant but uses its own error function and body
 * reader.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusWorkloadInsightsTopContributorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for GetQueryStatusWorkloadInsightsTopContributors operation.
 */
class GetQueryStatusWorkloadInsightsTopContributorsOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryStatusWorkloadInsightsTopContributorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryStatusWorkloadInsightsTopContributorsResponse {
        // A non-success status is handed to the error function before any body parsing or
        // building.
        if (!call.response.status.isSuccess()) throwGetQueryStatusWorkloadInsightsTopContributorsError(context, call, payload)

        val builder = GetQueryStatusWorkloadInsightsTopContributorsResponse.Builder()
        // A null payload skips body reading, which leaves the builder empty before correctErrors
        // and build.
        if (payload != null) {
            deserializeGetQueryStatusWorkloadInsightsTopContributorsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
