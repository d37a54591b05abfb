/*
 * Runs the NetworkFlowMonitor client end to end against a local HTTP server from
 * startStandInService. The tests cover monitor listing and paging, monitor and scope updates,
 * tagging, error metadata, and the start, status, results and stop flow of the three
 * top-contributors query kinds. Each test builds its own server and client, since JUnit Jupiter
 * creates a new test instance per method by default, and the server is stopped after each test.
 * Expected names, counts and values depend on the data the server answers with.
 */
package aws.sdk.kotlin.services.networkflowmonitor

import aws.sdk.kotlin.services.networkflowmonitor.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.time.Instant
import com.sun.net.httpserver.HttpServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import standin.startStandInService

class ClientJobsTest {
    private val server: HttpServer = startStandInService(0)
    /**
     * The client's endpoint uses the port the server actually bound, read from
     * server.address.port.
     */
    private val client = NetworkFlowMonitorClient("http://127.0.0.1:${server.address.port}")
    /**
     * start and end bound the time window passed to every query started in this class.
     */
    private val start = Instant(java.time.Instant.parse("2026-12-01T00:00:00Z"))
    private val end = Instant(java.time.Instant.parse("2026-12-01T23:59:59Z"))
    private val eastArn = "arn:example:networkflowmonitor:us-east-1:111122223333:scope/scope-east"

    @AfterEach
    fun stop() = server.stop(0)

    /**
     * Reads the scope fresh from the server, so tests see the effect of their earlier calls.
     */
    private fun scope(id: String) = client.getScope(GetScopeRequest { scopeId = id })

    @Test
    fun listMonitorsFiltersByStatusAndPages() {
        // The status filter returns the two Active monitors, in the order the server lists them.
        val active = client.listMonitors(ListMonitorsRequest { monitorStatus = MonitorStatus.Active })
        assertEquals(listOf("web-monitor", "db-monitor"), active.monitors.map { it.monitorName })
        // maxResults 2 returns the first page. Passing its nextToken returns the one remaining
        // monitor, which is Inactive, and a null nextToken marks the last page.
        val first = client.listMonitors(ListMonitorsRequest { maxResults = 2 })
        assertEquals(2, first.monitors.size)
        val rest = client.listMonitors(ListMonitorsRequest { nextToken = first.nextToken })
        assertEquals(listOf("west-monitor"), rest.monitors.map { it.monitorName })
        assertEquals(MonitorStatus.Inactive, rest.monitors[0].monitorStatus)
        assertNull(rest.nextToken)
    }

    @Test
    fun updateMonitorAddsAndRemovesLocalResources() {
        val az = MonitorLocalResource { identifier = "use1-az2"; type = MonitorLocalResourceType.AwsAz }
        // Adding the AZ and removing the subnet leaves the AZ as the only local resource, while
        // the response still lists the monitor's remote resource and ARN.
        val updated = client.updateMonitor(UpdateMonitorRequest {
            monitorName = "db-monitor"
            localResourcesToAdd = listOf(az)
            localResourcesToRemove = listOf(MonitorLocalResource { identifier = "subnet-0b21"; type = MonitorLocalResourceType.AwsSubnet })
        })
        assertEquals(listOf(az), updated.localResources)
        assertEquals(listOf(MonitorRemoteResource { identifier = "us-west-2"; type = MonitorRemoteResourceType.AwsRegion }), updated.remoteResources)
        assertEquals("arn:example:networkflowmonitor:us-east-1:111122223333:monitor/db-monitor", updated.monitorArn)
    }

    @Test
    fun listScopes() {
        val scopes = client.listScopes(ListScopesRequest {}).scopes
        // Scopes are compared as id and status pairs, so both the order and the status values
        // matter.
        assertEquals(listOf("scope-east" to ScopeStatus.Succeeded, "scope-west" to ScopeStatus.InProgress), scopes.map { it.scopeId to it.status })
        assertEquals(eastArn, scopes[0].scopeArn)
    }

    @Test
    fun getScopeReadsTargetsAndTags() {
        val east = scope("scope-east")
        // targetId is a union; asAccountId reads its AccountId variant for the comparison.
        assertEquals(listOf("us-east-1" to "111122223333"), east.targets.map { it.region to it.targetIdentifier?.targetId?.asAccountId() })
        assertEquals(TargetType.Account, east.targets[0].targetIdentifier?.targetType)
        assertEquals(mapOf("env" to "prod"), east.tags)
    }

    @Test
    fun updateScopeAddsATarget() {
        val target = TargetResource {
            region = "us-east-1"
            targetIdentifier = TargetIdentifier { targetId = TargetId.AccountId("444455556666"); targetType = TargetType.Account }
        }
        // The new target is appended after the existing us-west-2 target, and reading it back
        // gives a value equal to the one sent.
        val updated = client.updateScope(UpdateScopeRequest { scopeId = "scope-west"; resourcesToAdd = listOf(target) })
        assertEquals("scope-west", updated.scopeId)
        assertEquals(listOf("us-west-2", "us-east-1"), scope("scope-west").targets.map { it.region })
        assertEquals(target, scope("scope-west").targets[1])
    }

    @Test
    fun tagResourceShowsInGetScope() {
        // Tagging merges with the existing tags: the scope keeps env and gains owner.
        client.tagResource(TagResourceRequest { resourceArn = eastArn; tags = mapOf("owner" to "ops") })
        assertEquals(mapOf("env" to "prod", "owner" to "ops"), scope("scope-east").tags)
    }

    @Test
    fun untagResourceRemovesKeys() {
        client.tagResource(TagResourceRequest { resourceArn = eastArn; tags = mapOf("owner" to "ops") })
        // Untagging both keys leaves an empty map, not null.
        client.untagResource(UntagResourceRequest { resourceArn = eastArn; tagKeys = listOf("env", "owner") })
        assertEquals(emptyMap<String, String>(), scope("scope-east").tags)
    }

    @Test
    fun monitorTopContributorsQuery() {
        val id = client.startQueryMonitorTopContributors(StartQueryMonitorTopContributorsRequest {
            monitorName = "web-monitor"; startTime = start; endTime = end; metricName = MonitorMetric.DataTransferred
        }).queryId
        // status is a lambda, so each call fetches the current query status from the server.
        val status = { client.getQueryStatusMonitorTopContributors(GetQueryStatusMonitorTopContributorsRequest { monitorName = "web-monitor"; queryId = id }).status }
        assertEquals(QueryStatus.Succeeded, status())
        val rows = client.getQueryResultsMonitorTopContributors(GetQueryResultsMonitorTopContributorsRequest { monitorName = "web-monitor"; queryId = id }).topContributors!!
        // The first three rows come back largest value first. The top row also carries its local
        // IP, its destination category and a single traversed component.
        assertEquals(listOf(10400L, 10300L, 7300L), rows.take(3).map { it.value })
        assertEquals("10.0.2.7" to DestinationCategory.InterRegion, rows[0].localIp to rows[0].destinationCategory)
        assertEquals("tgw-01", rows[0].traversedComponents!!.single().componentId)
        // After stopping, the status reads Canceled, and fetching results for the same query
        // throws ResourceNotFoundException.
        client.stopQueryMonitorTopContributors(StopQueryMonitorTopContributorsRequest { monitorName = "web-monitor"; queryId = id })
        assertEquals(QueryStatus.Canceled, status())
        assertThrows(ResourceNotFoundException::class.java) {
            client.getQueryResultsMonitorTopContributors(GetQueryResultsMonitorTopContributorsRequest { monitorName = "web-monitor"; queryId = id })
        }
    }

    @Test
    fun monitorQueryKeepsOneDestinationCategoryAndLimit() {
        val id = client.startQueryMonitorTopContributors(StartQueryMonitorTopContributorsRequest {
            monitorName = "db-monitor"; startTime = start; endTime = end; metricName = MonitorMetric.DataTransferred
            // Filtering to one destination category with limit 1 leaves exactly one row.
            destinationCategory = DestinationCategory.InterVpc; limit = 1
        }).queryId
        val rows = client.getQueryResultsMonitorTopContributors(GetQueryResultsMonitorTopContributorsRequest { monitorName = "db-monitor"; queryId = id }).topContributors!!
        assertEquals(listOf(Triple("10.1.1.5", "10.0.1.10", 4700L)), rows.map { Triple(it.localIp, it.remoteIp, it.value) })
    }

    @Test
    fun workloadInsightsTopContributorsQuery() {
        val id = client.startQueryWorkloadInsightsTopContributors(StartQueryWorkloadInsightsTopContributorsRequest {
            // limit 3 caps the result at three rows, which the three values below confirm.
            scopeId = "scope-east"; startTime = start; endTime = end; metricName = MonitorMetric.DataTransferred; limit = 3
        }).queryId
        val status = { client.getQueryStatusWorkloadInsightsTopContributors(GetQueryStatusWorkloadInsightsTopContributorsRequest { scopeId = "scope-east"; queryId = id }).status }
        assertEquals(QueryStatus.Succeeded, status())
        val rows = client.getQueryResultsWorkloadInsightsTopContributors(GetQueryResultsWorkloadInsightsTopContributorsRequest { scopeId = "scope-east"; queryId = id }).topContributors!!
        assertEquals(listOf(18850L, 10400L, 10300L), rows.map { it.value })
        // The top row is checked by its local subnet, remote identifier and account.
        assertEquals(listOf("subnet-0b21", "vpc-0c3", "111122223333"), rows[0].let { listOf(it.localSubnetId, it.remoteIdentifier, it.accountId) })
        client.stopQueryWorkloadInsightsTopContributors(StopQueryWorkloadInsightsTopContributorsRequest { scopeId = "scope-east"; queryId = id })
        assertEquals(QueryStatus.Canceled, status())
    }

    @Test
    fun workloadInsightsTopContributorsDataQuery() {
        val id = client.startQueryWorkloadInsightsTopContributorsData(StartQueryWorkloadInsightsTopContributorsDataRequest {
            scopeId = "scope-west"; startTime = start; endTime = end; metricName = MonitorMetric.DataTransferred
        }).queryId
        val status = { client.getQueryStatusWorkloadInsightsTopContributorsData(GetQueryStatusWorkloadInsightsTopContributorsDataRequest { scopeId = "scope-west"; queryId = id }).status }
        assertEquals(QueryStatus.Succeeded, status())
        // An unknown queryId surfaces as a NetworkFlowMonitorException whose metadata holds the
        // ResourceNotFoundException code and the raw HTTP response with status 404.
        val missing = assertThrows(NetworkFlowMonitorException::class.java) {
            client.getQueryStatusWorkloadInsightsTopContributorsData(GetQueryStatusWorkloadInsightsTopContributorsDataRequest { scopeId = "scope-west"; queryId = "nope" })
        }
        assertEquals("ResourceNotFoundException", missing.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals(404, (missing.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status.value)
        val first = client.getQueryResultsWorkloadInsightsTopContributorsData(GetQueryResultsWorkloadInsightsTopContributorsDataRequest {
            // maxResults 1 returns a single datapoint with one timestamp and one value; its
            // nextToken fetches the rest.
            scopeId = "scope-west"; queryId = id; maxResults = 1
        })
        val point = first.datapoints!!.single()
        assertEquals("subnet-0c31 -> vpc-0b2", point.label)
        assertEquals(listOf(Instant(java.time.Instant.ofEpochSecond(1796126400))), point.timestamps)
        assertEquals(listOf(9900.0), point.values)
        val rest = client.getQueryResultsWorkloadInsightsTopContributorsData(GetQueryResultsWorkloadInsightsTopContributorsDataRequest {
            scopeId = "scope-west"; queryId = id; nextToken = first.nextToken
        })
        // The next page's first datapoint has two values.
        assertEquals(listOf(3300.0, 2900.0), rest.datapoints!![0].values)
        client.stopQueryWorkloadInsightsTopContributorsData(StopQueryWorkloadInsightsTopContributorsDataRequest { scopeId = "scope-west"; queryId = id })
        // Stopping the data query also moves its status to Canceled.
        assertEquals(QueryStatus.Canceled, status())
    }
}
