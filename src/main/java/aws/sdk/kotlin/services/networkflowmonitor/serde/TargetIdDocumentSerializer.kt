/*
 * Writes a TargetId union as a JSON object with an accountId member when the value is the
 * AccountId variant. Any other variant, such as SdkUnknown, is written as an empty object.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.TargetId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTargetIdDocument(serializer: Serializer, input: TargetId) {
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // asAccountIdOrNull yields null for variants other than AccountId, and that skips the
        // field.
        input.asAccountIdOrNull()?.let { field(ACCOUNTID_DESCRIPTOR, it) }
    }
}
