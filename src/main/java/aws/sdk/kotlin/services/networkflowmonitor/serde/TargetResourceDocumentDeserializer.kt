/*
 * Reads a TargetResource from a JSON object by looping over its keys and matching each one to a
 * descriptor index. A region value is read as a string. A targetIdentifier value is passed to
 * deserializeTargetIdentifierDocument, which reads from the same deserializer. After the loop, the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.TargetResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTargetResourceDocument(deserializer: Deserializer): TargetResource {
    val builder = TargetResource.Builder()
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val TARGETIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGION_DESCRIPTOR)
        field(TARGETIDENTIFIER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Null marks the end of the object; any key without a matching descriptor has its
            // value skipped, so the read does not fail on it.
            when (findNextFieldIndex()) {
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                TARGETIDENTIFIER_DESCRIPTOR.index -> builder.targetIdentifier = deserializeTargetIdentifierDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
