/*
 * Builds the UntagResource HTTP request. It is a DELETE to a path made of "tags" followed by the
 * resource ARN, and each tag key to remove is sent as a tagKeys query parameter.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // The ARN is bound into the path, so a null value throws IllegalArgumentException here
        // before any URL is built.
        requireNotNull(input.resourceArn) { "resourceArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
                    add(PercentEncoding.Path.encode("tags"))
                    // SmithyLabel encoding percent-encodes the ARN so it is added as one label
                    // segment.
                    add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
                }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                    // A null tagKeys list adds no parameter. Otherwise each key becomes its own
                    // entry, so [a, b] gives tagKeys=a&tagKeys=b.
                    input.tagKeys?.let { addAll("tagKeys", it) }
                }
        return builder
    }
}
