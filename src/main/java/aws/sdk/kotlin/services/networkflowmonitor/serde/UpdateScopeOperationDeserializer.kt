/*
 * Turns the HTTP response of an UpdateScope call into either an UpdateScopeResponse or a thrown
 * NetworkFlowMonitorException. UpdateScopeOperationDeserializer checks the status first. A failed
 * status goes to throwUpdateScopeError, which reads the restJson1 error code and hands the call to
 * the deserializer for that error type. A successful status goes to
 * deserializeUpdateScopeOperationBody, which fills a response builder field by field from the JSON
 * body before correctErrors and build run.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.NetworkFlowMonitorException
import aws.sdk.kotlin.services.networkflowmonitor.model.ScopeStatus
import aws.sdk.kotlin.services.networkflowmonitor.model.UpdateScopeResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateScopeError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes have already been read, so the response is rebuilt around them. The
    // per-error deserializers and the metadata step then get a call whose body is this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // This branch runs when the headers and body cannot be read as a restJson1 error at all.
        // The parse failure is kept as the cause, and metadata is attached with null details
        // because nothing was parsed.
        val e = NetworkFlowMonitorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The parsed error code picks the typed exception. Any code not listed here falls back to the
    // base exception, carrying only the parsed message.
    val e: NetworkFlowMonitorException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }

    // Both known and unknown codes reach this point, so every thrown error carries the response
    // and the parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateScopeOperationBody(builder: UpdateScopeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SCOPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scopeArn"))
    val SCOPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scopeId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SCOPEARN_DESCRIPTOR)
            field(SCOPEID_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }
    // findNextFieldIndex returns the index of the next declared field. It returns null at the end
    // of the object, which ends the loop. Keys not declared in OBJ_DESCRIPTOR are skipped, so
    // extra fields in a response do not cause a failure.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SCOPEARN_DESCRIPTOR.index -> builder.scopeArn = deserializeString()
                SCOPEID_DESCRIPTOR.index -> builder.scopeId = deserializeString()
                // The status arrives as a JSON string and is mapped to the enum through
                // ScopeStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ScopeStatus.fromValue(it) }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A tag whose value is JSON null is rejected. For example,
                            // {"tags":{"env":null}} throws here instead of producing a map entry.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            }
                            val v0 = deserializeString()
                            map0.put(k0, v0)
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class UpdateScopeOperationDeserializer : HttpDeserializer.NonStreaming<UpdateScopeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateScopeResponse {
        // throwUpdateScopeError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwUpdateScopeError(context, call, payload)
        val builder = UpdateScopeResponse.Builder()
        // With a null payload, no fields are set before correctErrors and build run.
        if (payload != null) deserializeUpdateScopeOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
