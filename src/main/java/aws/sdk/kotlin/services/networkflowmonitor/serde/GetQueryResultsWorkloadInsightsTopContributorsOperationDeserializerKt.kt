/*
 * Turns a GetQueryResultsWorkloadInsightsTopContributors HTTP reply into either a thrown exception
 * or a filled response builder. When the call fails, the error function parses the restJson1
 * error, picks a modeled exception by its error code, attaches response metadata and throws. When
 * it succeeds, the body function walks the JSON object and writes nextToken and the
 * topContributors rows into the builder. Both functions work on a payload that has already been
 * read into a byte array.
 */
@file:JvmName("GetQueryResultsWorkloadInsightsTopContributorsOperationDeserializerKt")

package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryResultsWorkloadInsightsTopContributorsResponse
import aws.sdk.kotlin.services.networkflowmonitor.model.NetworkFlowMonitorException
import aws.sdk.kotlin.services.networkflowmonitor.model.WorkloadInsightsTopContributorsRow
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

/**
 * Declared to return Nothing because every path ends in a throw, so callers can use it as a
 * terminating branch.
 */
internal fun throwGetQueryResultsWorkloadInsightsTopContributorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into a byte array, so the response is rebuilt around it.
    // The copied call is what the per-code deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The original headers are passed in along with the body, since the restJson1 error code
        // may come from a header as well as from the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic service exception wraps the cause and
        // gets metadata with null error details, so no code or message from the body is attached.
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
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> NetworkFlowMonitorException(errorDetails.message)
    }

    // One exception reaches this point whatever the code. A missing code, or one outside the six
    // listed such as "ConflictException", yields the generic exception carrying only the parsed
    // message. Metadata is set on it before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Sets only the fields present in the payload; the caller supplies the builder and builds it.
 */
internal fun deserializeGetQueryResultsWorkloadInsightsTopContributorsOperationBody(builder: aws.sdk.kotlin.services.networkflowmonitor.model.GetQueryResultsWorkloadInsightsTopContributorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are local, and the index each one gets once registered in OBJ_DESCRIPTOR is
    // what the when branches below compare against.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TOPCONTRIBUTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topContributors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TOPCONTRIBUTORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over the object's keys until findNextFieldIndex returns null at the end of the
        // object. Keys that are not described are skipped, so {"nextToken":"a","extra":1} sets
        // only nextToken.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TOPCONTRIBUTORS_DESCRIPTOR.index -> builder.topContributors =
                    deserializer.deserializeList(TOPCONTRIBUTORS_DESCRIPTOR) {
                        // A JSON null inside the array aborts the whole parse with
                        // DeserializationException rather than being dropped. For example, [row,
                        // null] fails after the first row has been read.
                        val col0 = mutableListOf<WorkloadInsightsTopContributorsRow>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'topContributors'.")
                            }
                            val el0 = deserializeWorkloadInsightsTopContributorsRowDocument(deserializer)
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
