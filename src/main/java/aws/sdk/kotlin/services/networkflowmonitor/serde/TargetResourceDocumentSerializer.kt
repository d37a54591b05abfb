/*
 * Writes a TargetResource as a JSON object with the keys region and targetIdentifier, using the
 * same descriptors that deserializeTargetResourceDocument reads. The nested identifier is written
 * by serializeTargetIdentifierDocument.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.TargetResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTargetResourceDocument(serializer: Serializer, input: TargetResource) {
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val TARGETIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGION_DESCRIPTOR)
        field(TARGETIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // targetIdentifier is written before region, which differs from the descriptor order; the
        // reader looks keys up by name, so the order of keys does not affect it.
        input.targetIdentifier?.let { field(TARGETIDENTIFIER_DESCRIPTOR, it, ::serializeTargetIdentifierDocument) }
        field(REGION_DESCRIPTOR, input.region)
    }
}
