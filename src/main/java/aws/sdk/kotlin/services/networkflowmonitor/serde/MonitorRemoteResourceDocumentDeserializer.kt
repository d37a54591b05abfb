/*
 * Reads one JSON object into a MonitorRemoteResource by matching its keys against two field
 * descriptors in a loop. It takes a Deserializer the caller has already positioned, so it works
 * for a nested object or a list element.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResource
import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMonitorRemoteResourceDocument(deserializer: Deserializer): MonitorRemoteResource {
    val builder = MonitorRemoteResource.Builder()
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                // The type is read as a string and converted with fromValue, so the enum is never
                // read as a number.
                TYPE_DESCRIPTOR.index -> builder.type = MonitorRemoteResourceType.fromValue(deserializeString())
                // Reaching null ends the object; any key other than identifier or type is skipped
                // rather than rejected.
                null -> break
                else -> skipValue()
            }
        }
    }
    // The builder is passed through correctErrors before build, even when no keys were present.
    return builder.correctErrors().build()
}
