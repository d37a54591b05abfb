/*
 * Turns a ListMonitors HTTP response into either a thrown service exception or the fields of a
 * response builder. For an error response, the error code read from the headers and body picks a
 * typed exception deserializer, and any other code falls back to a generic
 * NetworkFlowMonitorException. Error metadata is attached both when the error body cannot be
 * parsed and when it can. For a success body, the JSON object is walked key by key: the monitors
 * array and the pagination token go into the builder, and keys the descriptor does not list are
 * skipped.
 */
@file:JvmName("ListMonitorsOperationDeserializerKt")

package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.ListMonitorsResponse
import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorSummary
import aws.sdk.kotlin.services.networkflowmonitor.model.NetworkFlowMonitorException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListMonitorsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes are attached to a copy of the response, so the typed deserializers and the
    // metadata all read the same body that was passed in.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        // If this throws, the failure is wrapped in a NetworkFlowMonitorException that carries the
        // response metadata but no parsed error details, and the cause is kept.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw NetworkFlowMonitorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }

    // Only these four codes map to typed exceptions. A code such as
    // "ServiceQuotaExceededException" falls to the generic exception here, which carries only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }
    // Metadata is attached to every exception, whether typed or generic, before it is thrown.
    setAseErrorMetadata(ex, payloadResponse, errorDetails)
    // The return type is Nothing because every path through this function ends in a throw.
    throw ex
}

internal fun deserializeListMonitorsOperationBody(
    builder: ListMonitorsResponse.Builder,
    payload: ByteArray,
) {
    // The descriptors are built on each call, and each field gets its index from the order in
    // which it is registered in OBJ_DESCRIPTOR.
    val deserializer = JsonDeserializer(payload)
    val MONITORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("monitors"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONITORS_DESCRIPTOR)
        field(NEXT_TOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys can arrive in any order. A null index marks the end of the object and leaves
            // the labeled loop.
            when (findNextFieldIndex()) {
                MONITORS_DESCRIPTOR.index -> builder.monitors =
                    deserializer.deserializeList(MONITORS_DESCRIPTOR) {
                        // A JSON null inside the monitors array aborts parsing with a
                        // DeserializationException instead of being dropped. Each non-null element
                        // is decoded by deserializeMonitorSummaryDocument.
                        val col0 = mutableListOf<MonitorSummary>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'monitors'.")
                            val el0 = deserializeMonitorSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // If the key is absent, builder.nextToken is never assigned here.
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
