/*
 * Reads one JSON object into a TraversedComponent. Four string fields are matched by JSON key
 * through descriptors registered on an object descriptor. The struct reader hands back the index
 * of each field it meets until the object ends.
 */
@file:JvmName("TraversedComponentDocumentDeserializerKt")

package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.TraversedComponent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTraversedComponentDocument(deserializer: Deserializer): TraversedComponent {
    val builder = TraversedComponent.Builder()
    // The descriptors are rebuilt on every call. The when branches below compare against the index
    // each descriptor has once it is registered in OBJ_DESCRIPTOR.
    val COMPONENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentArn"))
    val COMPONENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentId"))
    val COMPONENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentType"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTARN_DESCRIPTOR)
        field(COMPONENTID_DESCRIPTOR)
        field(COMPONENTTYPE_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more fields, and that is the only
        // way out of this loop. A key that matches no descriptor goes to skipValue, so its value
        // is consumed and the reader stays in step. A key missing from the JSON leaves its builder
        // property unset. A repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPONENTARN_DESCRIPTOR.index -> builder.componentArn = deserializeString()
                COMPONENTID_DESCRIPTOR.index -> builder.componentId = deserializeString()
                COMPONENTTYPE_DESCRIPTOR.index -> builder.componentType = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
