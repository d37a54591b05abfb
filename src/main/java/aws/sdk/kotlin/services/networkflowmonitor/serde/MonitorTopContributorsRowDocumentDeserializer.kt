/*
 * Reads one JSON object into a MonitorTopContributorsRow, the per-flow record of a
 * top-contributors result. It reads string location fields, an enum destination category, a Long
 * value and a nested list of traversed components. Each known key's descriptor index is matched in
 * a loop until the object ends. Elements of the component list are handed one at a time to the
 * traversed-component deserializer, using the same deserializer instance.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.DestinationCategory
import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorTopContributorsRow
import aws.sdk.kotlin.services.networkflowmonitor.model.TraversedComponent
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMonitorTopContributorsRowDocument(deserializer: Deserializer): MonitorTopContributorsRow {
    val builder = MonitorTopContributorsRow.Builder()
    val LOCALIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localIp"))
    val REMOTEIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("remoteIp"))
    val LOCALREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localRegion"))
    val LOCALAZ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localAz"))
    val LOCALSUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localSubnetId"))
    val LOCALVPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localVpcId"))
    val DESTINATIONCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("destinationCategory"))
    // The value field is a Long, so counts above the Int range are read without truncation.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("value"))
    // Declared as a List kind so that deserializeList treats the value as a JSON array.
    val TRAVERSEDCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("traversedComponents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCALIP_DESCRIPTOR)
        field(REMOTEIP_DESCRIPTOR)
        field(LOCALREGION_DESCRIPTOR)
        field(LOCALAZ_DESCRIPTOR)
        field(LOCALSUBNETID_DESCRIPTOR)
        field(LOCALVPCID_DESCRIPTOR)
        field(DESTINATIONCATEGORY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
        field(TRAVERSEDCOMPONENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                LOCALIP_DESCRIPTOR.index -> builder.localIp = deserializeString()
                REMOTEIP_DESCRIPTOR.index -> builder.remoteIp = deserializeString()
                LOCALREGION_DESCRIPTOR.index -> builder.localRegion = deserializeString()
                LOCALAZ_DESCRIPTOR.index -> builder.localAz = deserializeString()
                LOCALSUBNETID_DESCRIPTOR.index -> builder.localSubnetId = deserializeString()
                LOCALVPCID_DESCRIPTOR.index -> builder.localVpcId = deserializeString()
                // The category is read as a string and converted with fromValue.
                DESTINATIONCATEGORY_DESCRIPTOR.index -> builder.destinationCategory = DestinationCategory.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeLong()
                // Each time the traversedComponents key appears, a fresh list is built and
                // assigned, replacing any earlier one.
                TRAVERSEDCOMPONENTS_DESCRIPTOR.index -> builder.traversedComponents =
                    deserializer.deserializeList(TRAVERSEDCOMPONENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<TraversedComponent>()
                        // An empty array ends the loop at once and yields an empty list rather
                        // than null.
                        while (hasNextElement()) {
                            // A JSON null element throws DeserializationException instead of
                            // storing a null, because the list holds non-null TraversedComponent
                            // values.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'traversedComponents'.")
                            // Each call reads exactly one element object and advances the stream
                            // to the next element.
                            col0.add(deserializeTraversedComponentDocument(deserializer))
                        }
                        col0
                    }
                // Null from findNextFieldIndex marks the end of the row object.
                null -> break
                else -> skipValue()
            }
        }
    }
    // The row is passed through correctErrors and then built once all of its keys have been
    // consumed.
    return builder.correctErrors().build()
}
