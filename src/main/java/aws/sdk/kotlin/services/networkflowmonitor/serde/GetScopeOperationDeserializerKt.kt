/*
 * Handles GetScope responses along two paths. throwGetScopeError turns a failed call into a thrown
 * exception: it parses the restJson1 code, sends six known codes to their deserializers, and falls
 * back to a generic NetworkFlowMonitorException that carries the service message.
 * deserializeGetScopeOperationBody copies a successful JSON body into a GetScopeResponse builder.
 * It relies on the five field descriptors registered in OBJ_DESCRIPTOR so that findNextFieldIndex
 * can match keys, then reads scalars directly, builds a string map for tags and builds a
 * TargetResource list for targets.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetScopeResponse
import aws.sdk.kotlin.services.networkflowmonitor.model.NetworkFlowMonitorException
import aws.sdk.kotlin.services.networkflowmonitor.model.ScopeStatus
import aws.sdk.kotlin.services.networkflowmonitor.model.TargetResource
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

/**
 * Works like the other operation error routines, with ResourceNotFoundException added to the code
 * table; it never returns normally.
 */
internal fun throwGetScopeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the thrown exception wraps the cause and
        // records the response without error details.
        val err = NetworkFlowMonitorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // An unmatched or missing code becomes a generic exception whose text is the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
private val SCOPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scopeArn"))

private val SCOPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scopeId"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

private val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targets"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SCOPEARN_DESCRIPTOR)
    field(SCOPEID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TARGETS_DESCRIPTOR)
}

internal fun deserializeGetScopeOperationBody(builder: GetScopeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SCOPEARN_DESCRIPTOR.index -> builder.scopeArn = deserializeString()

                SCOPEID_DESCRIPTOR.index -> builder.scopeId = deserializeString()

                STATUS_DESCRIPTOR.index -> builder.status = ScopeStatus.fromValue(deserializeString())

                // Tags are rebuilt into a fresh map, so a repeated key keeps the last value:
                // {"k":"a","k":"b"} yields k=b.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()

                    while (hasNextEntry()) {
                        val key0 = key()
                        // A key whose value is JSON null fails the whole response instead of being
                        // stored with a missing value.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        col0[key0] = deserializeString()
                    }

                    col0
                }

                // List order follows the JSON array; each element is decoded by the shared
                // TargetResource document reader using the same deserializer.
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetResource>()

                    while (hasNextElement()) {
                        // A null element, as in [null], aborts with DeserializationException
                        // instead of adding a null target.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'targets'.")
                        val el0 = deserializeTargetResourceDocument(deserializer)
                        col0.add(el0)
                    }

                    col0
                }

                // End of the object; any key outside the five descriptors is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
