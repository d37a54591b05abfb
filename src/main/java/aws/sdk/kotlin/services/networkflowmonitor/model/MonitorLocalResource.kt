package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A local resource object that includes an identifier and type.
 */
public class MonitorLocalResource private constructor(builder: Builder) {
    /**
     * The string that is the identifier for the resource.
     */
    public val identifier: kotlin.String = requireNotNull(builder.identifier) { "A non-null value must be provided for identifier" }

    /**
     * The type of the resource, such as the types specified in data points.
     */
    public val type: aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        /**
         * Builds through the DSL block. build() throws IllegalArgumentException if the block
         * leaves identifier or type null, because both properties use requireNotNull.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MonitorLocalResource(")
        append("identifier=$identifier,")
        append("type=$type")
        append(")")
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances always share a hash
     * code.
     */
    override fun hashCode(): kotlin.Int {
        var result = identifier.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResource

        if (identifier != other.identifier) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The Builder is seeded with this instance's fields, so the block only sets what changes. The
     * result is a new instance and this one stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The string that is the identifier for the resource.
         */
        public var identifier: kotlin.String? = null

        /**
         * The type of the resource, such as the types specified in data points.
         */
        public var type: aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType? = null

        /**
         * Construct a mutable [MonitorLocalResource] instance
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResource) : this() {
            identifier = x.identifier
            type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResource = MonitorLocalResource(this)

        // Replaces null required fields with placeholders so build() cannot fail: an empty
        // identifier and an SdkUnknown type. Fields that are already set are kept as they are.
        internal fun correctErrors(): Builder {
            if (identifier == null) identifier = ""
            if (type == null) type = aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType.SdkUnknown("no value provided")
            return this
        }
    }
}
