/*
 * Turns an HTTP reply to the monitor top-contributors results query into either a response object
 * or a thrown exception. A non-success status takes the error path, which reads the restJson1
 * error code and picks the matching exception deserializer. A success status fills a Builder from
 * the JSON body, with a list of rows and a next-page token, then runs correctErrors before build.
 * The error function returns Nothing, so control never falls through from it to the success path.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryResultsMonitorTopContributorsResponse
import aws.sdk.kotlin.services.networkflowmonitor.model.MonitorTopContributorsRow
import aws.sdk.kotlin.services.networkflowmonitor.model.NetworkFlowMonitorException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetQueryResultsMonitorTopContributorsOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryResultsMonitorTopContributorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryResultsMonitorTopContributorsResponse {
        if (!call.response.status.isSuccess()) throwGetQueryResultsMonitorTopContributorsError(context, call, payload)
        val builder = GetQueryResultsMonitorTopContributorsResponse.Builder()
        if (payload != null) deserializeGetQueryResultsMonitorTopContributorsOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

internal fun throwGetQueryResultsMonitorTopContributorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the payload bytes already read, and the copied call carries that
    // response. Each exception deserializer and the error metadata then work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the reply cannot be read as a restJson1 error, the parse exception becomes the cause of a
    // generic service exception whose metadata carries no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw NetworkFlowMonitorException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Picks the exception by error code. Any code not listed falls back to the base service
    // exception, which carries only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }
    // Attaches the response and the error details to whichever exception was chosen, before
    // throwing it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body. topContributors becomes a list of rows, each decoded by
 * deserializeMonitorTopContributorsRowDocument, nextToken becomes a string, and other keys are
 * skipped. break@loop ends the field loop once findNextFieldIndex returns null.
 */
internal fun deserializeGetQueryResultsMonitorTopContributorsOperationBody(builder: GetQueryResultsMonitorTopContributorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topContributors"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LIST_DESCRIPTOR.index -> builder.topContributors = deserializer.deserializeList(LIST_DESCRIPTOR) {
                    val col0 = mutableListOf<MonitorTopContributorsRow>()
                    while (hasNextElement()) {
                        // A null element inside topContributors fails the whole response with
                        // DeserializationException, rather than being dropped or stored.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'topContributors'.")
                        col0.add(deserializeMonitorTopContributorsRowDocument(deserializer))
                    }
                    // The filled list is the lambda's result and is assigned to the builder. An
                    // empty JSON array yields an empty list.
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
