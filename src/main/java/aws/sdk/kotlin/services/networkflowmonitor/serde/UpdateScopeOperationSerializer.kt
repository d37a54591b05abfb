/*
 * Builds the HTTP request for UpdateScope. The call is a PATCH, with the scope id in the path
 * /scopes/{scopeId} and a JSON body. The body holds the resourcesToAdd and resourcesToDelete
 * lists, and each element is written by serializeTargetResourceDocument.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.UpdateScopeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateScopeOperationSerializer : HttpSerializer.NonStreaming<UpdateScopeRequest> {
    override fun serialize(context: ExecutionContext, `input`: UpdateScopeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // A null scopeId fails here before any URL is built. The check also lets the compiler
        // treat scopeId as non-null in the encode call below.
        requireNotNull(input.scopeId) { "scopeId is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("scopes"))
                // The id is added as its own encoded segment, using label encoding, so that it is
                // escaped for use as a single path segment.
                add(PercentEncoding.SmithyLabel.encode(input.scopeId))
            }
        }
        val payload = serializeUpdateScopeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type header that is already present. The header is added
        // only when the body is not empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateScopeOperationBody(context: ExecutionContext, `input`: UpdateScopeRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourcesToAdd"))
    val RESOURCESTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourcesToDelete"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(RESOURCESTOADD_DESCRIPTOR)
            field(RESOURCESTODELETE_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the JSON entirely. A non-null empty list is still written as
        // an empty array, so the two cases produce different bodies.
        input.resourcesToAdd?.let {
            listField(RESOURCESTOADD_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetResourceDocument))
                }
            }
        }
        input.resourcesToDelete?.let {
            listField(RESOURCESTODELETE_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetResourceDocument))
                }
            }
        }
    }
    // The serializer's output is returned as bytes, which serialize wraps as the request body.
    return serializer.toByteArray()
}
