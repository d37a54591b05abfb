/*
 * Reads a TargetId union from a JSON object, where accountId is the only member it knows.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.TargetId
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTargetIdDocument(deserializer: Deserializer): TargetId {
    var value: TargetId? = null
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Every field is consumed until the object ends; unknown keys are skipped instead of
        // failing.
        while (true) {
            when (findNextFieldIndex()) {
                // A repeated accountId key overwrites the earlier value, so the last one wins.
                ACCOUNTID_DESCRIPTOR.index -> value = TargetId.AccountId(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    // A union with no known member (unknown key or empty object) reads as SdkUnknown.
    return value ?: TargetId.SdkUnknown
}
