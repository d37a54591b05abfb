// Example: lists monitors and scopes, reads the first scope and runs one workload-insights top-contributors query.
package example

import aws.sdk.kotlin.services.networkflowmonitor.NetworkFlowMonitorClient
import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryResultsWorkloadInsightsTopContributorsRequest
import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusWorkloadInsightsTopContributorsRequest
import aws.sdk.kotlin.services.networkflowmonitor.model.GetScopeRequest
import aws.sdk.kotlin.services.networkflowmonitor.model.ListMonitorsRequest
import aws.sdk.kotlin.services.networkflowmonitor.model.ListScopesRequest
import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorMetric
import aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryWorkloadInsightsTopContributorsRequest
import aws.sdk.kotlin.services.networkflowmonitor.model.StopQueryWorkloadInsightsTopContributorsRequest
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Runs each call in turn on the calling thread. Any exception from the client or from the checks
 * below ends the program.
 */
fun main(args: Array<String>) {
    // With no arguments, requireNotNull throws IllegalArgumentException carrying the usage text.
    // Otherwise the first argument becomes the endpoint that every call is sent to.
    val client = NetworkFlowMonitorClient(requireNotNull(args.firstOrNull()) { "usage: Example <endpoint URL>" })
    // The empty request sets no page token, so only the monitors in this one response are printed.
    client.listMonitors(ListMonitorsRequest {}).monitors.forEach { println("monitor ${it.monitorName} ${it.monitorStatus}") }
    val scopes = client.listScopes(ListScopesRequest {}).scopes
    scopes.forEach { println("scope ${it.scopeId} ${it.status}") }
    // first() throws NoSuchElementException when no scopes came back. The chosen scopeId is reused
    // by every later call.
    val id = scopes.first().scopeId
    val scope = client.getScope(GetScopeRequest { scopeId = id })
    // The safe calls print "null" when a target has no targetIdentifier or no targetId.
    scope.targets.forEach { println("  target ${it.region} account ${it.targetIdentifier?.targetId?.asAccountIdOrNull()}") }
    // The queryId from this response ties together the status, results and stop calls below. Each
    // of those calls also resends the same scopeId.
    val query = client.startQueryWorkloadInsightsTopContributors(StartQueryWorkloadInsightsTopContributorsRequest {
        scopeId = id
        // The two bounds are 24 hours apart. Each java.time.Instant is wrapped in the runtime
        // Instant type that the request fields take.
        startTime = Instant(java.time.Instant.parse("2026-12-01T00:00:00Z"))
        endTime = Instant(java.time.Instant.parse("2026-12-02T00:00:00Z"))
        metricName = MonitorMetric.DataTransferred
        limit = 5
    }).queryId
    // The status is read once and only printed. The results call runs next whatever status it
    // reports.
    val status = client.getQueryStatusWorkloadInsightsTopContributors(GetQueryStatusWorkloadInsightsTopContributorsRequest { scopeId = id; queryId = query })
    println("query $query ${status.status}")
    // When topContributors is null nothing is printed. Any nextToken in the response is not
    // followed.
    client.getQueryResultsWorkloadInsightsTopContributors(GetQueryResultsWorkloadInsightsTopContributorsRequest { scopeId = id; queryId = query })
        .topContributors?.forEach { println("  ${it.localSubnetId} -> ${it.remoteIdentifier}: ${it.value}") }
    // The stop response is discarded.
    client.stopQueryWorkloadInsightsTopContributors(StopQueryWorkloadInsightsTopContributorsRequest { scopeId = id; queryId = query })
}
