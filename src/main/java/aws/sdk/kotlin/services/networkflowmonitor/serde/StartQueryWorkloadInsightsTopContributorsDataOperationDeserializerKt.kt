/*
 * Turns a JSON response from the call that starts a top-contributors data query into either a
 * thrown service exception or a filled response builder. The error path parses the error code from
 * the headers and body, picks the exception deserializer that matches that code, attaches error
 * metadata, and throws. The success path reads only the queryId field of the JSON object into the
 * builder. Both work on a payload already held in memory, and the wrapped call hands those same
 * bytes to whichever exception deserializer is chosen.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.NetworkFlowMonitorException
import aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryWorkloadInsightsTopContributorsDataResponse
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

/**
 * Returns Nothing because every path ends in a throw; the payload may be null.
 */
internal fun throwStartQueryWorkloadInsightsTopContributorsDataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrap the existing response body in a deserializing context
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each exception deserializer gets it while
    // the original call is left unchanged.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, for example when it isn't JSON, a generic exception
        // is thrown with the parse failure as its cause and null error details.
        val e = NetworkFlowMonitorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The match is an exact string comparison, so "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any code not listed falls to a generic exception
    // carrying the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so the generic fallback carries the
    // parsed error details as well.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the caller's builder in place and needs a non-null payload.
 */
internal fun deserializeStartQueryWorkloadInsightsTopContributorsDataOperationBody(builder: StartQueryWorkloadInsightsTopContributorsDataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends when findNextFieldIndex returns null at the end of the object, and
            // unknown fields are skipped, so extra keys don't fail parsing. If queryId is absent,
            // the builder keeps whatever value it already held.
            when (findNextFieldIndex()) {
                QUERYID_DESCRIPTOR.index -> builder.queryId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
