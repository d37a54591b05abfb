/*
 * Turns the HTTP response of the workload-insights top-contributors query-status operation into
 * either a thrown exception or values on a response builder. When the call has failed, the error
 * routine parses the restJson1 error code and message, hands known codes to their modeled
 * exception deserializers, and always throws. When it has succeeded, the body routine reads one
 * JSON object and sets only the status field. STATUS_DESCRIPTOR has to be registered in
 * OBJ_DESCRIPTOR, because findNextFieldIndex matches JSON keys only against the fields of that
 * object.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryStatusWorkloadInsightsTopContributorsResponse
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

/**
 * Returns Nothing because every path ends in a throw: either the parse-failure wrapper or the
 * mapped exception.
 */
internal fun throwGetQueryStatusWorkloadInsightsTopContributorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response tied to these payload bytes, so each per-code
    // deserializer below gets that call instead of the original one.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = NetworkFlowMonitorException("Failed to parse response as 'restJson1' error", ex)
        // Parsing failed, so no error details exist and null is passed; the parse error stays
        // attached as the cause.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // A missing code matches no branch and so gives the generic exception carrying the service's
    // message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }
    // The parsed code and message and the wrapped response are attached to whichever exception was
    // chosen, including the generic fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(STATUS_DESCRIPTOR)
}

/**
 * Fields absent from the JSON leave the builder's values untouched.
 */
internal fun deserializeGetQueryStatusWorkloadInsightsTopContributorsOperationBody(builder: GetQueryStatusWorkloadInsightsTopContributorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped through QueryStatus.fromValue; for a body
                // {"status":"X","extra":1}, status is set and "extra" falls to skipValue.
                STATUS_DESCRIPTOR.index -> builder.status = QueryStatus.fromValue(deserializeString())

                // null means the object has no more fields; unknown keys go to skipValue, so extra
                // service fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
