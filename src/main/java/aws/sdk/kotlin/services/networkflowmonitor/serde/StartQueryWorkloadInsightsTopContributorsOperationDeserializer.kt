/*
 * Turns the response of the call that starts a top-contributors query into a response object. A
 * non-success status goes to throwStartQueryWorkloadInsightsTopContributorsError; otherwise the
 * body, when there is one, is read into a builder.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryWorkloadInsightsTopContributorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartQueryWorkloadInsightsTopContributorsOperationDeserializer : HttpDeserializer.NonStreaming<StartQueryWorkloadInsightsTopContributorsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartQueryWorkloadInsightsTopContributorsResponse {
        // The status is checked first, so an error body is never read as a success body.
        if (!call.response.status.isSuccess()) {
            throwStartQueryWorkloadInsightsTopContributorsError(context, call, payload)
        }

        val builder = StartQueryWorkloadInsightsTopContributorsResponse.Builder()
        if (payload != null) {
            deserializeStartQueryWorkloadInsightsTopContributorsOperationBody(builder, payload)
        }
        // On the success path this runs even when the payload was null and the builder is still
        // empty.
        builder.correctErrors()
        return builder.build()
    }
}
