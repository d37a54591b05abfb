/*
 * Turns an HTTP error response body into a ValidationException: a new builder is filled from the
 * JSON payload by deserializeValidationExceptionError when a body exists, and correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ValidationException {
        val builder = ValidationException.Builder()
        // A null payload skips parsing entirely, so the exception is built from the builder
        // exactly as constructed.
        if (payload != null) { deserializeValidationExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
