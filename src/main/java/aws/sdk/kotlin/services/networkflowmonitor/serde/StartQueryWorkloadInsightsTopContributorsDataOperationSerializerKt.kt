/*
 * Writes the request's non-path fields as one JSON object. Both enums are written by their wire
 * string, and both timestamps are written in ISO 8601. A field that is null is left out, so a
 * request with only startTime set yields a single-key object, and the caller uses the bytes as the
 * HTTP body.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryWorkloadInsightsTopContributorsDataRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeStartQueryWorkloadInsightsTopContributorsDataOperationBody(context: ExecutionContext, input: StartQueryWorkloadInsightsTopContributorsDataRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESTINATIONCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("destinationCategory"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("metricName"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONCATEGORY_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value writes the enum's string form rather than its Kotlin name.
        input.destinationCategory?.also { field(DESTINATIONCATEGORY_DESCRIPTOR, it.value) }
        // ISO_8601 writes the timestamp as a date-time string instead of epoch seconds.
        input.endTime?.also { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
        input.metricName?.also { field(METRICNAME_DESCRIPTOR, it.value) }
        input.startTime?.also { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
    }
    // With no field set, this yields an empty JSON object.
    return serializer.toByteArray()
}
