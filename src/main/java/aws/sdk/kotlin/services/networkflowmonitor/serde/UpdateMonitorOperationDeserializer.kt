/*
 * Turns an UpdateMonitor HTTP call into an UpdateMonitorResponse. Non-success statuses go to
 * throwUpdateMonitorError, and the body is read into the builder only when a payload exists.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.UpdateMonitorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateMonitorOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMonitorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMonitorResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateMonitorError(context, call, payload)
        }
        val builder = UpdateMonitorResponse.Builder()
        // A null payload leaves the builder's fields unset instead of failing.
        if (payload != null) {
            deserializeUpdateMonitorOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
