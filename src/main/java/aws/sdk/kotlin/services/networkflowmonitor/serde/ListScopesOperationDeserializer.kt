/*
 * Deserializes a ListScopes HTTP response. Any non-success status goes to throwListScopesError,
 * which never returns. A success response fills a builder from the JSON body when a body is
 * present.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.ListScopesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListScopesOperationDeserializer : HttpDeserializer.NonStreaming<ListScopesResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListScopesResponse {
        if(!call.response.status.isSuccess()){
            throwListScopesError(context, call, payload)
        }
        val builder = ListScopesResponse.Builder()
        // A null payload skips body parsing and yields a response built from an untouched builder.
        if (payload != null) {
            deserializeListScopesOperationBody(builder, payload)
        }
        // This runs on every successful path, including one with no body, and always before
        // build().
        builder.correctErrors()
        return builder.build()
    }
}
