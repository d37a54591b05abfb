/*
 * Holds the two helpers for GetQueryStatusWorkloadInsightsTopContributorsData. One maps a failed
 * restJson1 response to a typed exception and always throws; the other reads the status field from
 * a successful JSON body into the response builder. The operation deserializer calls the first on
 * a non-success status and the second when a payload is present.
 */
@file:JvmName("GetQueryStatusWorkloadInsightsTopContributorsDataOperationDeserializerKt")

package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusWorkloadInsightsTopContributorsDataResponse
import aws.sdk.kotlin.services.networkflowmonitor.model.NetworkFlowMonitorException
import aws.sdk.kotlin.services.networkflowmonitor.model.QueryStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetQueryStatusWorkloadInsightsTopContributorsDataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rewrapped with them,
    // letting the per-code exception deserializers read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error headers or body cannot be parsed, the generic service exception is thrown
        // with the parse failure as its cause.
        val err = NetworkFlowMonitorException("Failed to parse response as 'restJson1' error", ex)
        // Set AseErrorMetadata even when the error body could not be parsed
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each known code picks a dedicated deserializer. Any other code, including none, falls back
    // to the base exception carrying the parsed message.
    val ex: NetworkFlowMonitorException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }

    // Attach the response and error details to the exception
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetQueryStatusWorkloadInsightsTopContributorsDataOperationBody(builder: GetQueryStatusWorkloadInsightsTopContributorsDataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }

    // Fields are read in any order until findNextFieldIndex returns null. For
    // {"status":"X","extra":1}, the builder gets QueryStatus.fromValue("X") and extra is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { QueryStatus.fromValue(it) }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
