/*
 * Builds the HTTP request for StartQueryWorkloadInsightsTopContributors. The serializer class sets
 * a POST method and a path holding the required scopeId, then asks the body function for the JSON
 * bytes. The body function writes only the query fields the caller set, so scopeId travels in the
 * path and never in the body.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryWorkloadInsightsTopContributorsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class StartQueryWorkloadInsightsTopContributorsOperationSerializer : HttpSerializer.NonStreaming<StartQueryWorkloadInsightsTopContributorsRequest> {
    override fun serialize(context: ExecutionContext, input: StartQueryWorkloadInsightsTopContributorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null scopeId throws IllegalArgumentException with this message before any URL or body
        // work is done.
        requireNotNull(input.scopeId) { "scopeId is bound to the URI and must not be null" }
        builder.url {
            // Fixed segments use Path encoding and the caller's scopeId uses SmithyLabel encoding;
            // for scopeId scope-east the path is
            // workloadInsights/scope-east/topContributorsQueries.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("workloadInsights"))
                add(PercentEncoding.SmithyLabel.encode(input.scopeId))
                add(PercentEncoding.Path.encode("topContributorsQueries"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeStartQueryWorkloadInsightsTopContributorsOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and adds application/json only
        // when none is set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeStartQueryWorkloadInsightsTopContributorsOperationBody(context: ExecutionContext, input: StartQueryWorkloadInsightsTopContributorsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call and pair each field with its JSON key and serial kind.
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("metricName"))
    val DESTINATIONCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("destinationCategory"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STARTTIME_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(DESTINATIONCATEGORY_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
    }
    // Null fields are left out rather than written as null. For example, limit = 3 with no
    // destinationCategory yields a limit key of 3 and no destinationCategory key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both timestamps are written as ISO 8601 strings.
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        // Enums are written as their value string, not as the Kotlin constant name.
        input.metricName?.let { field(METRICNAME_DESCRIPTOR, it.value) }
        input.destinationCategory?.let { field(DESTINATIONCATEGORY_DESCRIPTOR, it.value) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
