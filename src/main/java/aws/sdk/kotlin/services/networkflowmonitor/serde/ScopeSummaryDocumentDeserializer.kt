/*
 * Reads one JSON object into a ScopeSummary holding a scope's id, status and ARN. A loop matches
 * each key to its descriptor index and stops at the end of the object. It takes a positioned
 * deserializer from its caller, so each call reads one object, such as one entry of a list of
 * scopes.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.ScopeStatus
import aws.sdk.kotlin.services.networkflowmonitor.model.ScopeSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScopeSummaryDocument(deserializer: Deserializer): ScopeSummary {
    val builder = ScopeSummary.Builder()
    val SCOPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scopeId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val SCOPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scopeArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCOPEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SCOPEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                SCOPEID_DESCRIPTOR.index -> builder.scopeId = deserializeString()
                // The status arrives as a string and fromValue maps it to ScopeStatus.
                STATUS_DESCRIPTOR.index -> builder.status = ScopeStatus.fromValue(deserializeString())
                SCOPEARN_DESCRIPTOR.index -> builder.scopeArn = deserializeString()
                // Null ends the loop; any key not among the three is skipped.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build, so a summary is returned even when some keys were
    // missing.
    return builder.correctErrors().build()
}
