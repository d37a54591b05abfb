/*
 * Builds the UpdateMonitor request: a PATCH to monitors followed by the label-encoded monitorName,
 * with a JSON body of up to four resource lists. Each list element is serialized by the matching
 * local or remote resource document serializer. The monitor name travels only in the path.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.UpdateMonitorRequest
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

internal class UpdateMonitorOperationSerializer : HttpSerializer.NonStreaming<UpdateMonitorRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMonitorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // A null monitorName throws IllegalArgumentException here, before the URL or body is
        // built.
        requireNotNull(input.monitorName) { "monitorName is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("monitors"))
                // For monitorName db-monitor the path is monitors/db-monitor.
                add(PercentEncoding.SmithyLabel.encode(input.monitorName))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateMonitorOperationBody(context, input))
        // application/json is set only for a non-empty body and only if no Content-Type is already
        // present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateMonitorOperationBody(context: ExecutionContext, input: UpdateMonitorRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOCALRESOURCESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("localResourcesToAdd"))
    val LOCALRESOURCESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("localResourcesToRemove"))
    val REMOTERESOURCESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("remoteResourcesToAdd"))
    val REMOTERESOURCESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("remoteResourcesToRemove"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCALRESOURCESTOADD_DESCRIPTOR)
        field(LOCALRESOURCESTOREMOVE_DESCRIPTOR)
        field(REMOTERESOURCESTOADD_DESCRIPTOR)
        field(REMOTERESOURCESTOREMOVE_DESCRIPTOR)
    }
    // Each list is written only when non-null, so a null list omits its key while an empty list is
    // written as an empty array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // In the client test, one AwsAz resource to add and one AwsSubnet resource to remove yield
        // a body with just localResourcesToAdd and localResourcesToRemove, each holding one
        // object.
        input.localResourcesToAdd?.let {
            listField(LOCALRESOURCESTOADD_DESCRIPTOR) {
                // asSdkSerializable pairs each element with its document serializer so listField
                // can emit it as a nested object.
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeMonitorLocalResourceDocument))
            }
        }
        input.localResourcesToRemove?.let {
            listField(LOCALRESOURCESTOREMOVE_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeMonitorLocalResourceDocument))
            }
        }
        input.remoteResourcesToAdd?.let {
            listField(REMOTERESOURCESTOADD_DESCRIPTOR) {
                // Remote resources use serializeMonitorRemoteResourceDocument for both the add and
                // the remove lists.
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeMonitorRemoteResourceDocument))
            }
        }
        input.remoteResourcesToRemove?.let {
            listField(REMOTERESOURCESTOREMOVE_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeMonitorRemoteResourceDocument))
            }
        }
    }
    return serializer.toByteArray()
}
