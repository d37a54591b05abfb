/*
 * Writes a MonitorRemoteResource as a JSON object with "identifier" and "type" keys into a
 * caller-supplied serializer, so it can be embedded in a larger body. The key names match those
 * the remote-resource deserializer reads.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMonitorRemoteResourceDocument(serializer: Serializer, input: MonitorRemoteResource) {
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(IDENTIFIER_DESCRIPTOR, input.identifier)
        // The enum goes out as its string value, and both fields are written with no null check.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
