/*
 * Turns the HTTP reply of the stop workload-insights top-contributors-data call into a response
 * object. Any unsuccessful status goes to the matching throw function, which never returns.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.StopQueryWorkloadInsightsTopContributorsDataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopQueryWorkloadInsightsTopContributorsDataOperationDeserializer : HttpDeserializer.NonStreaming<StopQueryWorkloadInsightsTopContributorsDataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopQueryWorkloadInsightsTopContributorsDataResponse {
        // A successful reply's payload is never read, so only the error path looks at the body.
        if (!call.response.status.isSuccess()) throwStopQueryWorkloadInsightsTopContributorsDataError(context, call, payload)

        // correctErrors runs on the builder before the empty response is returned.
        return StopQueryWorkloadInsightsTopContributorsDataResponse {
            correctErrors()
        }
    }
}
