/*
 * Turns the HTTP reply of the StartQueryWorkloadInsightsTopContributorsData call into its response
 * object. A non-success status goes to the operation's error function, which always throws.
 * Otherwise any JSON body fills a fresh builder, which is finished with correctErrors() and
 * build().
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryWorkloadInsightsTopContributorsDataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartQueryWorkloadInsightsTopContributorsDataOperationDeserializer : HttpDeserializer.NonStreaming<StartQueryWorkloadInsightsTopContributorsDataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartQueryWorkloadInsightsTopContributorsDataResponse {
        if (!call.response.status.isSuccess()) throwStartQueryWorkloadInsightsTopContributorsDataError(context, call, payload)
        val builder = StartQueryWorkloadInsightsTopContributorsDataResponse.Builder()
        // A null payload skips parsing, so the response is built from an empty builder.
        if (payload != null) deserializeStartQueryWorkloadInsightsTopContributorsDataOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
