/*
 * Handles the reply of GetQueryStatusMonitorTopContributors. The error function parses the
 * restJson1 error, maps its code to one of five modeled exceptions or to the generic service
 * exception, attaches metadata and throws. The body function reads only the status field into the
 * builder. Both functions take a payload that is already held as bytes.
 */
@file:JvmName("GetQueryStatusMonitorTopContributorsOperationDeserializerKt")

package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusMonitorTopContributorsResponse
import aws.sdk.kotlin.services.networkflowmonitor.model.NetworkFlowMonitorException
import aws.sdk.kotlin.services.networkflowmonitor.model.QueryStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetQueryStatusMonitorTopContributorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The rebuilt response carries the payload that was already read, and the copied call is
    // passed to the exception deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body yields the generic exception with the parse failure as its
        // cause and no error details in its metadata.
        throw NetworkFlowMonitorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // map the error code to a modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }

    // Codes outside the five listed, including ResourceNotFoundException, fall through to the
    // generic exception, which carries only the parsed message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetQueryStatusMonitorTopContributorsOperationBody(builder: aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusMonitorTopContributorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Status is described as an enum but is read as a string and converted through
    // QueryStatus.fromValue.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads until the object ends. Any key other than status, such as "nextToken", is skipped,
        // and a body of {} leaves status unset.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = QueryStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
