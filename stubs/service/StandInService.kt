// Stands in for the network flow monitoring service (for tests and the example): REST/JSON over HTTP, state in memory.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant

/**
 * Serves a fake flow-monitoring API from a JSON seed held in memory. Each request's path is split
 * into decoded segments and routed by method and path to handlers. These handlers read or change
 * the seeded monitors and scopes, or start and read queries. Errors become a status code, an
 * X-Amzn-Errortype header and a message body. One lock on the state serialises every request.
 */
private val mapper = ObjectMapper()

private class ApiError(val status: Int, val code: String, message: String) : RuntimeException(message)

private fun notFound(what: String): Nothing = throw ApiError(404, "ResourceNotFoundException", "$what not found")
private fun invalid(message: String): Nothing = throw ApiError(400, "ValidationException", message)

private val LOCAL_FIELDS = mapOf(
    "AWS::EC2::VPC" to listOf("localVpcId", "localVpcArn"),
    "AWS::EC2::Subnet" to listOf("localSubnetId", "localSubnetArn"),
    "AWS::AvailabilityZone" to listOf("localAz"),
    "AWS::Region" to listOf("localRegion"),
    "AWS::EKS::Cluster" to emptyList(),
)
private val REMOTE_TYPES = setOf("AWS::AvailabilityZone", "AWS::Region", "AWS::AWSService", "AWS::EC2::Subnet", "AWS::EC2::VPC")
private val METRICS = setOf("DATA_TRANSFERRED", "RETRANSMISSIONS", "ROUND_TRIP_TIME", "TIMEOUTS")
private val MONITOR_ROW = listOf("localIp", "remoteIp", "localRegion", "localAz", "localSubnetId", "localVpcId", "destinationCategory")
private val WORKLOAD_ROW = listOf("accountId", "localAz", "localRegion", "localSubnetArn", "localSubnetId", "localVpcArn", "localVpcId", "remoteIdentifier")

private class Query(val owner: String, val family: String, var items: List<JsonNode>?)

private class State(seed: JsonNode) {
    val monitors = seed["monitors"].associateByTo(LinkedHashMap()) { it["monitorName"].asText() }
    val scopes = seed["scopes"].associateByTo(LinkedHashMap()) { it["scopeId"].asText() }
    val records = seed["flowRecords"].toList()
    val queries = HashMap<String, Query>()
}

private fun obj(vararg pairs: Pair<String, Any?>): ObjectNode = mapper.createObjectNode().also { o ->
    pairs.forEach { (k, v) -> if (v != null) o.set<JsonNode>(k, if (v is JsonNode) v else mapper.valueToTree(v)) }
}

private fun pick(n: JsonNode, keys: List<String>): ObjectNode = obj(*keys.map { it to n[it] }.toTypedArray())

private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

private fun query(ex: HttpExchange): Map<String, List<String>> =
    (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
        .map { it.split("=", limit = 2) }
        .groupBy({ decode(it[0]) }, { decode(it.getOrElse(1) { "" }) })

private fun page(items: List<JsonNode>, q: Map<String, List<String>>, key: String): ObjectNode {
    val start = q["nextToken"]?.first()?.let { t -> t.toIntOrNull()?.takeIf { it in 0..items.size } ?: invalid("invalid nextToken") } ?: 0
    val max = q["maxResults"]?.first()?.let { m -> m.toIntOrNull()?.takeIf { it > 0 } ?: invalid("invalid maxResults") } ?: 100
    val end = minOf(items.size, start + max)
    return obj(key to mapper.createArrayNode().addAll(items.subList(start, end)), "nextToken" to if (end < items.size) "$end" else null)
}

private fun JsonNode.arr(name: String): ArrayNode = this[name] as? ArrayNode ?: invalid("$name must be a list")
private fun JsonNode.tags(): ObjectNode = this["tags"] as? ObjectNode ?: (this as ObjectNode).putObject("tags")

private fun resources(body: JsonNode, name: String, types: Set<String>): List<JsonNode> =
    (body[name]?.let { body.arr(name).toList() } ?: emptyList()).onEach {
        if (it["identifier"]?.isTextual != true || it["type"]?.asText() !in types) invalid("invalid resource in $name")
    }

private fun targets(body: JsonNode, name: String): List<JsonNode> =
    (body[name]?.let { body.arr(name).toList() } ?: emptyList()).onEach {
        if (it["region"]?.isTextual != true || it.path("targetIdentifier")["targetType"]?.asText() != "ACCOUNT" ||
            it.path("targetIdentifier").path("targetId")["accountId"]?.isTextual != true
        ) invalid("invalid target in $name")
    }

private fun sameResource(a: JsonNode, b: JsonNode) = a["identifier"] == b["identifier"] && a["type"] == b["type"]
private fun targetKey(t: JsonNode) = t["region"].asText() to t.path("targetIdentifier").path("targetId").path("accountId").asText()

private fun update(list: ArrayNode, add: List<JsonNode>, remove: List<JsonNode>, same: (JsonNode, JsonNode) -> Boolean) {
    val kept = list.filter { e -> remove.none { same(e, it) } }.toMutableList()
    add.forEach { a -> if (kept.none { same(it, a) }) kept.add(a) }
    list.removeAll().addAll(kept)
}

private fun time(body: JsonNode, name: String): Instant {
    val n = body[name] ?: invalid("$name is required")
    return runCatching { Instant.parse(n.asText()) }.getOrElse { invalid("invalid $name") }
}

private fun State.startQuery(ownerId: String, owner: JsonNode, family: String, body: JsonNode): ObjectNode {
    val start = time(body, "startTime")
    val end = time(body, "endTime")
    val metric = body["metricName"]?.asText() ?: invalid("metricName is required")
    if (metric !in METRICS) invalid("unknown metricName $metric")
    if (start > end) invalid("startTime is after endTime")
    val category = body["destinationCategory"]?.asText()
    val belongs: (JsonNode) -> Boolean = if (family.startsWith("monitors")) {
        { r -> owner["localResources"].any { lr -> LOCAL_FIELDS[lr["type"].asText()].orEmpty().any { r[it]?.asText() == lr["identifier"].asText() } } }
    } else {
        { r -> owner["targets"].any { targetKey(it) == r["localRegion"].asText() to r["accountId"].asText() } }
    }
    val chosen = records.filter {
        Instant.parse(it["timestamp"].asText()) in start..end && belongs(it) &&
            (category == null || it["destinationCategory"].asText() == category)
    }
    val keys = if (family.startsWith("monitors")) MONITOR_ROW.take(2) else WORKLOAD_ROW
    val groups = chosen.groupBy { r -> keys.map { r[it]?.asText() } }.values
        .map { g -> g to g.sumOf { it["metrics"][metric].asLong() } }
        .sortedByDescending { it.second }
        .let { gs -> body["limit"]?.asInt()?.let { gs.take(it) } ?: gs }
    val items = groups.map { (g, sum) ->
        val first = g.first()
        when (family) {
            "monitors/topContributorsQueries" ->
                pick(first, MONITOR_ROW).put("value", sum).set<JsonNode>("traversedComponents", first["traversedComponents"] ?: mapper.createArrayNode())
            "workloadInsights/topContributorsQueries" -> pick(first, WORKLOAD_ROW).put("value", sum)
            else -> {
                val sorted = g.sortedBy { Instant.parse(it["timestamp"].asText()) }
                obj(
                    "label" to "${first["localSubnetId"].asText()} -> ${first["remoteIdentifier"].asText()}",
                    "timestamps" to sorted.map { Instant.parse(it["timestamp"].asText()).epochSecond },
                    "values" to sorted.map { it["metrics"][metric].asDouble() },
                )
            }
        }
    }
    val id = "query-${queries.size + 1}"
    queries[id] = Query(ownerId, family, items)
    return obj("queryId" to id)
}

private fun State.queryRoute(method: String, p: List<String>, q: Map<String, List<String>>, body: JsonNode): ObjectNode {
    val family = "${p[0]}/${p[2]}"
    val owner = (if (p[0] == "monitors") monitors[p[1]] else scopes[p[1]])
        ?: notFound("${if (p[0] == "monitors") "monitor" else "scope"} ${p[1]}")
    if (p.size == 3 && method == "POST") return startQuery(p[1], owner, family, body)
    if (p.size !in 4..5) noRoute(method, p)
    val query = queries[p[3]]?.takeIf { it.owner == p[1] && it.family == family } ?: notFound("query ${p[3]}")
    return when {
        p.size == 4 && method == "DELETE" -> obj().also { query.items = null }
        method != "GET" -> noRoute(method, p)
        // Each query's results are computed inside the start call, so status is SUCCEEDED at once,
        // or CANCELED after a DELETE. The real service runs queries asynchronously and can also
        // report QUEUED, RUNNING or FAILED.
        p[4] == "status" -> obj("status" to if (query.items == null) "CANCELED" else "SUCCEEDED")
        p[4] == "results" -> page(query.items ?: notFound("query ${p[3]} results"), q, if (p[2] == "topContributorsDataQueries") "datapoints" else "topContributors")
        else -> noRoute(method, p)
    }
}

private fun noRoute(method: String, p: List<String>): Nothing =
    throw ApiError(404, "UnknownOperationException", "no operation for $method /${p.joinToString("/")}")

private fun State.taggable(arn: String): JsonNode =
    (monitors.values + scopes.values).firstOrNull { (it["monitorArn"] ?: it["scopeArn"]).asText() == arn } ?: notFound("resource $arn")

private fun State.route(method: String, p: List<String>, q: Map<String, List<String>>, body: JsonNode): ObjectNode {
    val monitor = { monitors[p[1]] ?: notFound("monitor ${p[1]}") }
    val scope = { scopes[p[1]] ?: notFound("scope ${p[1]}") }
    return when {
        p == listOf("monitors") && method == "GET" -> page(
            monitors.values.filter { m -> q["monitorStatus"]?.let { m["monitorStatus"].asText() in it } ?: true }
                .map { pick(it, listOf("monitorArn", "monitorName", "monitorStatus")) }, q, "monitors",
        )
        p.size == 2 && p[0] == "monitors" && method == "PATCH" -> monitor().let { m ->
            val localAdd = resources(body, "localResourcesToAdd", LOCAL_FIELDS.keys)
            val localRemove = resources(body, "localResourcesToRemove", LOCAL_FIELDS.keys)
            val remoteAdd = resources(body, "remoteResourcesToAdd", REMOTE_TYPES)
            val remoteRemove = resources(body, "remoteResourcesToRemove", REMOTE_TYPES)
            update(m.arr("localResources"), localAdd, localRemove, ::sameResource)
            update(m.arr("remoteResources"), remoteAdd, remoteRemove, ::sameResource)
            m.tags()
            pick(m, listOf("monitorArn", "monitorName", "monitorStatus", "localResources", "remoteResources", "tags"))
        }
        p == listOf("scopes") && method == "GET" -> page(scopes.values.map { pick(it, listOf("scopeId", "status", "scopeArn")) }, q, "scopes")
        p.size == 2 && p[0] == "scopes" && method == "GET" -> scope().also { it.tags() }.let { pick(it, listOf("scopeId", "status", "scopeArn", "targets", "tags")) }
        p.size == 2 && p[0] == "scopes" && method == "PATCH" -> scope().let { s ->
            val add = targets(body, "resourcesToAdd")
            val delete = targets(body, "resourcesToDelete")
            update(s.arr("targets"), add, delete) { a, b -> targetKey(a) == targetKey(b) }
            s.tags()
            pick(s, listOf("scopeId", "status", "scopeArn", "tags"))
        }
        p.size == 2 && p[0] == "tags" && method == "POST" -> obj().also {
            val tags = body["tags"] as? ObjectNode ?: invalid("tags must be a map")
            taggable(p[1]).tags().setAll<JsonNode>(tags)
        }
        p.size == 2 && p[0] == "tags" && method == "DELETE" -> obj().also { taggable(p[1]).tags().remove(q["tagKeys"].orEmpty()) }
        p.size >= 3 && (p[0] == "monitors" && p[2] == "topContributorsQueries" ||
            p[0] == "workloadInsights" && p[2] in setOf("topContributorsQueries", "topContributorsDataQueries")) -> queryRoute(method, p, q, body)
        else -> noRoute(method, p)
    }
}

/**
 * No request signature or credentials are checked here, whereas the real AWS service rejects
 * unsigned requests.
 */
private fun State.handle(ex: HttpExchange) {
    val (status, out) = try {
        val p = ex.requestURI.rawPath.split("/").drop(1).filter { it.isNotEmpty() }.map(::decode)
        val raw = ex.requestBody.readBytes()
        val body = if (raw.isEmpty()) obj() else runCatching { mapper.readTree(raw) as ObjectNode }.getOrElse { invalid("malformed JSON body") }
        200 to route(ex.requestMethod, p, query(ex), body)
    } catch (e: ApiError) {
        ex.responseHeaders.add("X-Amzn-Errortype", e.code)
        e.status to obj("message" to e.message)
    } catch (e: Exception) {
        ex.responseHeaders.add("X-Amzn-Errortype", "InternalServerException")
        500 to obj("message" to e.toString())
    }
    val bytes = mapper.writeValueAsBytes(out)
    ex.responseHeaders.add("Content-Type", "application/json")
    ex.sendResponseHeaders(status, bytes.size.toLong())
    ex.responseBody.use { it.write(bytes) }
}

fun startStandInService(port: Int, seed: File = File("stubs/service/seed.json")): HttpServer {
    val state = State(mapper.readTree(seed))
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/") { ex -> synchronized(state) { state.handle(ex) } }
    server.start()
    return server
}

fun main(args: Array<String>) {
    val server = startStandInService(args.getOrNull(0)?.toInt() ?: 8080)
    println("listening on http://127.0.0.1:${server.address.port}")
    Thread.currentThread().join()
}
