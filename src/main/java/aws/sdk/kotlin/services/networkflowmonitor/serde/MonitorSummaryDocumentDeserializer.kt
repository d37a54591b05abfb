/*
 * Reads one JSON object into a MonitorSummary, filling the ARN, name and status of a monitor. A
 * loop asks the deserializer for the next known key and dispatches on its descriptor index until
 * the object ends. The caller supplies the positioned deserializer, so each call reads one object,
 * for example one element of a monitor list.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorStatus
import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMonitorSummaryDocument(deserializer: Deserializer): MonitorSummary {
    val builder = MonitorSummary.Builder()
    val MONITORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitorArn"))
    val MONITORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitorName"))
    // Declared as Enum but read from a JSON string, then converted to MonitorStatus.
    val MONITORSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("monitorStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONITORARN_DESCRIPTOR)
        field(MONITORNAME_DESCRIPTOR)
        field(MONITORSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                MONITORARN_DESCRIPTOR.index -> builder.monitorArn = deserializeString()
                MONITORNAME_DESCRIPTOR.index -> builder.monitorName = deserializeString()
                // fromValue turns the status text into the enum, so the text must match the enum's
                // wire values as fromValue defines them.
                MONITORSTATUS_DESCRIPTOR.index -> builder.monitorStatus = MonitorStatus.fromValue(deserializeString())
                // Ends the loop at the close of the object; unrecognised keys are skipped.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build, so a summary with missing keys is still built.
    return builder.correctErrors().build()
}
