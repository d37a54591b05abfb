/*
 * Reads a TargetIdentifier structure, filling a builder with its nested targetId union and its
 * targetType enum.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.TargetIdentifier
import aws.sdk.kotlin.services.networkflowmonitor.model.TargetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTargetIdentifierDocument(deserializer: Deserializer): TargetIdentifier {
    val builder = TargetIdentifier.Builder()
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetId"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETID_DESCRIPTOR)
        field(TARGETTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; unknown keys fall
        // through to skipValue.
        while (true) {
            when (findNextFieldIndex()) {
                // The union reader is handed the same deserializer, so it consumes the nested
                // object in place before the loop asks for the next field.
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeTargetIdDocument(deserializer)
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = TargetType.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs on the builder before build(), after all fields present in the JSON
    // have been set.
    return builder.correctErrors().build()
}
