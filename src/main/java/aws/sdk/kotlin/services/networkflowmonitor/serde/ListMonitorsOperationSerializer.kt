/*
 * Builds the HTTP request for ListMonitors: a GET to the fixed path /monitors. Optional request
 * fields become query parameters, and a field is added only when it is non-null, so an empty
 * request sends a bare /monitors.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.ListMonitorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListMonitorsOperationSerializer : HttpSerializer.NonStreaming<ListMonitorsRequest> {
    override fun serialize(context: ExecutionContext, input: ListMonitorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/monitors"
        builder.url {
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // maxResults is sent as its decimal string, for example 25 becomes maxResults=25.
                // monitorStatus sends its value string.
                input.maxResults?.let{ add("maxResults", it.toString()) }
                input.monitorStatus?.let{ add("monitorStatus", it.value) }
                input.nextToken?.let{ add("nextToken", it) }
            }
        }
        return builder
    }
}
