/*
 * Entry deserializer for GetQueryStatusMonitorTopContributors. A non-success status is handed to
 * the throwing error function; otherwise the JSON body, when present, fills a response builder
 * that is then corrected and built.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusMonitorTopContributorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetQueryStatusMonitorTopContributorsOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryStatusMonitorTopContributorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryStatusMonitorTopContributorsResponse {
        if (!call.response.status.isSuccess()) throwGetQueryStatusMonitorTopContributorsError(context, call, payload)

        val builder = GetQueryStatusMonitorTopContributorsResponse.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeGetQueryStatusMonitorTopContributorsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
