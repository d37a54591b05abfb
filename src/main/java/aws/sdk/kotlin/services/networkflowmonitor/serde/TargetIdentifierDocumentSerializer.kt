/*
 * Writes a TargetIdentifier as a JSON object with the keys targetId and targetType. Each call
 * builds field descriptors that name and type the two members. The nested targetId object is
 * written by serializeTargetIdDocument.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.TargetIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTargetIdentifierDocument(serializer: Serializer, input: TargetIdentifier) {
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetId"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETID_DESCRIPTOR)
        field(TARGETTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null targetId leaves the key out of the object entirely rather than writing a JSON
        // null.
        input.targetId?.let { field(TARGETID_DESCRIPTOR, it, ::serializeTargetIdDocument) }
        field(TARGETTYPE_DESCRIPTOR, input.targetType.value)
    }
}
