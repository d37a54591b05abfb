/*
 * Sends each service operation over java.net.http by pairing its request type with an operation
 * serializer and deserializer and handing both to execute. execute turns the serialized request
 * into a java.net.http request aimed at endpointUrl and sends it synchronously on the one shared
 * HttpClient. It then wraps the raw reply back into a runtime HttpResponse for the deserializer.
 * Every call blocks its thread until the reply is read in full, and no state beyond endpointUrl
 * and httpClient is kept between calls.
 */
package aws.sdk.kotlin.services.networkflowmonitor

import aws.sdk.kotlin.services.networkflowmonitor.model.*
import aws.sdk.kotlin.services.networkflowmonitor.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Runs the service's operations against [endpointUrl], e.g. `http://127.0.0.1:8080`.
 */
public class NetworkFlowMonitorClient(private val endpointUrl: String) {
    /**
     * Created once per client and shared by every operation call.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * Like every wrapper here, this builds a new serializer and deserializer pair on each call, so
     * nothing from one request carries over into the next.
     */
    public fun listMonitors(input: ListMonitorsRequest): ListMonitorsResponse =
        execute(input, ListMonitorsOperationSerializer(), ListMonitorsOperationDeserializer())

    public fun updateMonitor(input: UpdateMonitorRequest): UpdateMonitorResponse =
        execute(input, UpdateMonitorOperationSerializer(), UpdateMonitorOperationDeserializer())

    public fun listScopes(input: ListScopesRequest): ListScopesResponse =
        execute(input, ListScopesOperationSerializer(), ListScopesOperationDeserializer())

    public fun getScope(input: GetScopeRequest): GetScopeResponse =
        execute(input, GetScopeOperationSerializer(), GetScopeOperationDeserializer())

    public fun updateScope(input: UpdateScopeRequest): UpdateScopeResponse =
        execute(input, UpdateScopeOperationSerializer(), UpdateScopeOperationDeserializer())

    public fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    public fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * The four MonitorTopContributors calls name a query by monitorName plus queryId, as the
     * status and results request types show.
     */
    public fun startQueryMonitorTopContributors(input: StartQueryMonitorTopContributorsRequest): StartQueryMonitorTopContributorsResponse =
        execute(input, StartQueryMonitorTopContributorsOperationSerializer(), StartQueryMonitorTopContributorsOperationDeserializer())

    public fun getQueryStatusMonitorTopContributors(input: GetQueryStatusMonitorTopContributorsRequest): GetQueryStatusMonitorTopContributorsResponse =
        execute(input, GetQueryStatusMonitorTopContributorsOperationSerializer(), GetQueryStatusMonitorTopContributorsOperationDeserializer())

    public fun getQueryResultsMonitorTopContributors(input: GetQueryResultsMonitorTopContributorsRequest): GetQueryResultsMonitorTopContributorsResponse =
        execute(input, GetQueryResultsMonitorTopContributorsOperationSerializer(), GetQueryResultsMonitorTopContributorsOperationDeserializer())

    public fun stopQueryMonitorTopContributors(input: StopQueryMonitorTopContributorsRequest): StopQueryMonitorTopContributorsResponse =
        execute(input, StopQueryMonitorTopContributorsOperationSerializer(), StopQueryMonitorTopContributorsOperationDeserializer())

    /**
     * The WorkloadInsights calls name a query by scopeId plus queryId. main in Example.kt runs
     * them in the order start, status, results, stop.
     */
    public fun startQueryWorkloadInsightsTopContributors(input: StartQueryWorkloadInsightsTopContributorsRequest): StartQueryWorkloadInsightsTopContributorsResponse =
        execute(input, StartQueryWorkloadInsightsTopContributorsOperationSerializer(), StartQueryWorkloadInsightsTopContributorsOperationDeserializer())

    public fun getQueryStatusWorkloadInsightsTopContributors(input: GetQueryStatusWorkloadInsightsTopContributorsRequest): GetQueryStatusWorkloadInsightsTopContributorsResponse =
        execute(input, GetQueryStatusWorkloadInsightsTopContributorsOperationSerializer(), GetQueryStatusWorkloadInsightsTopContributorsOperationDeserializer())

    public fun getQueryResultsWorkloadInsightsTopContributors(input: GetQueryResultsWorkloadInsightsTopContributorsRequest): GetQueryResultsWorkloadInsightsTopContributorsResponse =
        execute(input, GetQueryResultsWorkloadInsightsTopContributorsOperationSerializer(), GetQueryResultsWorkloadInsightsTopContributorsOperationDeserializer())

    public fun stopQueryWorkloadInsightsTopContributors(input: StopQueryWorkloadInsightsTopContributorsRequest): StopQueryWorkloadInsightsTopContributorsResponse =
        execute(input, StopQueryWorkloadInsightsTopContributorsOperationSerializer(), StopQueryWorkloadInsightsTopContributorsOperationDeserializer())

    /**
     * The results response of this Data variant carries datapoints instead of topContributors
     * rows.
     */
    public fun startQueryWorkloadInsightsTopContributorsData(input: StartQueryWorkloadInsightsTopContributorsDataRequest): StartQueryWorkloadInsightsTopContributorsDataResponse =
        execute(input, StartQueryWorkloadInsightsTopContributorsDataOperationSerializer(), StartQueryWorkloadInsightsTopContributorsDataOperationDeserializer())

    public fun getQueryStatusWorkloadInsightsTopContributorsData(input: GetQueryStatusWorkloadInsightsTopContributorsDataRequest): GetQueryStatusWorkloadInsightsTopContributorsDataResponse =
        execute(input, GetQueryStatusWorkloadInsightsTopContributorsDataOperationSerializer(), GetQueryStatusWorkloadInsightsTopContributorsDataOperationDeserializer())

    public fun getQueryResultsWorkloadInsightsTopContributorsData(input: GetQueryResultsWorkloadInsightsTopContributorsDataRequest): GetQueryResultsWorkloadInsightsTopContributorsDataResponse =
        execute(input, GetQueryResultsWorkloadInsightsTopContributorsDataOperationSerializer(), GetQueryResultsWorkloadInsightsTopContributorsDataOperationDeserializer())

    public fun stopQueryWorkloadInsightsTopContributorsData(input: StopQueryWorkloadInsightsTopContributorsDataRequest): StopQueryWorkloadInsightsTopContributorsDataResponse =
        execute(input, StopQueryWorkloadInsightsTopContributorsDataOperationSerializer(), StopQueryWorkloadInsightsTopContributorsDataOperationDeserializer())

    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A fresh context is made for each call and passed to both the serializer and the
        // deserializer, so they share it for this call only.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // Reads the serialized body fully into memory. A null result makes the request go out with
        // no body.
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        // Copies the serialized headers onto the outgoing request.
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        // Blocks until the full reply body is read. I/O and interruption exceptions from send
        // propagate to the caller, and no status code is rejected here, so error replies reach the
        // deserializer.
        val reply = httpClient.send(builder.build(), BodyHandlers.ofByteArray())
        // A zero-length reply body becomes null, so the deserializer sees no payload rather than
        // an empty array.
        val payload = reply.body().takeIf { it.isNotEmpty() }
        // Rebuilds the reply as a runtime response with the same status code and header map, so
        // the deserializer can read them.
        val response = HttpResponse(HttpStatusCode(reply.statusCode()), Headers(reply.headers().map()), HttpBody.fromBytes(payload))
        // The same payload bytes are passed alongside the wrapped call.
        return deserializer.deserialize(context, HttpCall(response), payload)
    }
}
