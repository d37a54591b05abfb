/*
 * Handles replies of the UpdateMonitor call. The error function parses a failed reply's restJson1
 * error and throws the typed exception chosen by its code, with the response and details attached.
 * The body function reads a successful JSON reply into the response builder. Scalar fields are set
 * directly, the two resource lists go through per-element document deserializers, and tags go into
 * a string map. Null list elements and null map values are rejected.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResource
import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResource
import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorStatus
import aws.sdk.kotlin.services.networkflowmonitor.model.NetworkFlowMonitorException
import aws.sdk.kotlin.services.networkflowmonitor.model.UpdateMonitorResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateMonitorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the read payload into the response lets the typed deserializers and
    // setAseErrorMetadata read the body a second time.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A malformed error reply still throws a NetworkFlowMonitorException, with the parse
        // failure as its cause and no error details in the metadata.
        throw NetworkFlowMonitorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Seven codes map to typed exceptions. Other or missing codes give a plain
    // NetworkFlowMonitorException with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateMonitorOperationBody(builder: UpdateMonitorResponse.Builder, payload: ByteArray) {
    // The descriptors below are local to the call; their index values are what findNextFieldIndex
    // returns for each matching JSON key.
    val deserializer = JsonDeserializer(payload)
    val MONITORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitorArn"))
    val MONITORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitorName"))
    val MONITORSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("monitorStatus"))
    val LOCALRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("localResources"))
    val REMOTERESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("remoteResources"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONITORARN_DESCRIPTOR)
        field(MONITORNAME_DESCRIPTOR)
        field(MONITORSTATUS_DESCRIPTOR)
        field(LOCALRESOURCES_DESCRIPTOR)
        field(REMOTERESOURCES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; keys not listed in
        // OBJ_DESCRIPTOR are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MONITORARN_DESCRIPTOR.index -> builder.monitorArn = deserializeString()
                MONITORNAME_DESCRIPTOR.index -> builder.monitorName = deserializeString()
                MONITORSTATUS_DESCRIPTOR.index -> builder.monitorStatus = MonitorStatus.fromValue(deserializeString())
                // The list is built in its own collection and assigned whole. An empty JSON array
                // gives an empty list, while an absent key leaves localResources unset.
                LOCALRESOURCES_DESCRIPTOR.index -> builder.localResources = deserializer.deserializeList(LOCALRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<MonitorLocalResource>()
                    while (hasNextElement()) {
                        // A null element aborts the whole response with DeserializationException;
                        // a two-element array whose second element is null fails on that element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'localResources'.")
                        // Each element is a nested object read in place by the shared
                        // deserializer.
                        col0.add(deserializeMonitorLocalResourceDocument(deserializer))
                    }
                    col0
                }
                REMOTERESOURCES_DESCRIPTOR.index -> builder.remoteResources = deserializer.deserializeList(REMOTERESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<MonitorRemoteResource>()
                    while (hasNextElement()) {
                        // Remote resources follow the same rule: any null element fails the whole
                        // response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'remoteResources'.")
                        col0.add(deserializeMonitorRemoteResourceDocument(deserializer))
                    }
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    // Entries are read key first; a repeated key keeps its last value because the
                    // map is written by assignment.
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null tag value, such as env mapped to null, throws instead of being
                        // stored or dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        map0[k0] = deserializeString()
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
