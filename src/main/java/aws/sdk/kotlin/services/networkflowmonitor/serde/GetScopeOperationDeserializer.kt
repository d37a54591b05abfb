/*
 * Converts a GetScope HTTP call into a GetScopeResponse. A non-success status goes to
 * throwGetScopeError, which always throws; otherwise any body fills a builder that is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetScopeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetScopeOperationDeserializer : HttpDeserializer.NonStreaming<GetScopeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetScopeResponse {
        if (!call.response.status.isSuccess()) throwGetScopeError(context, call, payload)
        val builder = GetScopeResponse.Builder()
        // A null payload skips body parsing and leaves every field unset before correctErrors
        // runs.
        if (payload != null) deserializeGetScopeOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
