/*
 * Maps the list-monitors HTTP response to a ListMonitorsResponse. Failures go to the list-monitors
 * error function, and a present body is parsed into the builder before it is built.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.ListMonitorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListMonitorsOperationDeserializer : HttpDeserializer.NonStreaming<ListMonitorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMonitorsResponse {
        // Runs first, so an error body is never parsed as a list of monitors.
        if (!call.response.status.isSuccess()) throwListMonitorsError(context, call, payload)
        val builder = ListMonitorsResponse.Builder()
        if (payload != null) deserializeListMonitorsOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
