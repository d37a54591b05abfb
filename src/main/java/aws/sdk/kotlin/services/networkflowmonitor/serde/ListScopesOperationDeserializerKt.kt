/*
 * Turns a ListScopes HTTP response into either a thrown service exception or the fields of a
 * response builder. For an error response, the code from RestJsonErrorDeserializer selects one of
 * five typed exception deserializers, and unknown codes become a generic
 * NetworkFlowMonitorException. For a success body, the JSON object is read key by key: the scopes
 * array and nextToken fill the builder, and other keys are skipped.
 */
@file:JvmName("ListScopesOperationDeserializerKt")

package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.ListScopesResponse
import aws.sdk.kotlin.services.networkflowmonitor.model.NetworkFlowMonitorException
import aws.sdk.kotlin.services.networkflowmonitor.model.ScopeSummary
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

internal fun throwListScopesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response copy carries the payload bytes, so the typed deserializers and the metadata see
    // the body that was passed in.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparsable error body still produces a NetworkFlowMonitorException, with response
        // metadata but null error details and the parse failure kept as the cause.
        throw NetworkFlowMonitorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }

    // Unlike ListMonitors, this operation maps ServiceQuotaExceededException to its own typed
    // exception. Any code not listed here keeps only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }
    // Metadata is attached to every exception, whether typed or generic, before it is thrown.
    setAseErrorMetadata(ex, payloadResponse, errorDetails)
    // Every path ends in a throw, which matches the Nothing return type.
    throw ex
}

internal fun deserializeListScopesOperationBody(
    builder: ListScopesResponse.Builder,
    payload: ByteArray,
) {
    // NEXT_TOKEN_DESCRIPTOR is registered first here, so its index comes before
    // SCOPES_DESCRIPTOR's. The when below matches on these indices, not on key names.
    val deserializer = JsonDeserializer(payload)
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("scopes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXT_TOKEN_DESCRIPTOR)
        field(SCOPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // When findNextFieldIndex returns null, the object has ended and the labeled break
            // stops the loop. Keys may appear in any order.
            when (findNextFieldIndex()) {
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SCOPES_DESCRIPTOR.index -> builder.scopes =
                    deserializer.deserializeList(SCOPES_DESCRIPTOR) {
                        val col0 = mutableListOf<ScopeSummary>()
                        while (hasNextElement()) {
                            // A JSON null element in scopes throws a DeserializationException
                            // rather than being skipped. Each non-null element is decoded by
                            // deserializeScopeSummaryDocument.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'scopes'.")
                            val el0 = deserializeScopeSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
