/*
 * Describes a client-side error that carries only an optional message. Instances come only from
 * Builder, through the companion invoke or copy, and each is tagged as a client error in its
 * metadata on construction. Equality and hashing look at the exact class and the message alone.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class AccessDeniedException private constructor(builder: Builder) : NetworkFlowMonitorException(builder.message) {
    init {
        // Runs for every instance, so callers reading sdkErrorMetadata can classify the error
        // without checking its type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccessDeniedException

        if (message != other.message) return false

        return true
    }

    /**
     * Builds a new instance seeded with this message, which the block may override.
     */
    public fun copy(block: Builder.() -> Unit = {}): AccessDeniedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessDeniedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        // There are no required fields, so nothing needs filling and the builder is returned as
        // is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
