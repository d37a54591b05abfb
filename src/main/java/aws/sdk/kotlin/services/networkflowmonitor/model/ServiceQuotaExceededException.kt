/*
 * Represents a service quota error as an exception whose only data is an optional message, which
 * is passed to the NetworkFlowMonitorException superclass. Instances come from a Builder, either
 * fresh through the companion invoke or seeded from an existing exception through copy. Both paths
 * apply the caller's block and then call build, which runs the private constructor. The init block
 * tags each instance's error metadata with the Client error type, and equality, hashing and
 * toString depend on message alone.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

public class ServiceQuotaExceededException private constructor(builder: Builder) : NetworkFlowMonitorException(builder.message) {
    init {
        // This runs on every construction, including copies, so callers never have to set the
        // Client tag themselves.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.networkflowmonitor.model.ServiceQuotaExceededException =
            Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.networkflowmonitor.model.ServiceQuotaExceededException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.networkflowmonitor.model.ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
         var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.networkflowmonitor.model.ServiceQuotaExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.networkflowmonitor.model.ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
