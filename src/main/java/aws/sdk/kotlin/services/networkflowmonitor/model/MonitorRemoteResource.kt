/*
 * Holds an immutable pair of a remote resource identifier and its type. Instances come only from
 * the companion invoke or from copy, since the constructor is private; both apply a DSL block to a
 * Builder and call build, where requireNotNull throws IllegalArgumentException if either field is
 * still null. correctErrors fills missing fields so that build can succeed on incomplete data.
 * equals and hashCode compare both fields, so two instances with the same identifier and type
 * behave as one key in a map or set.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The remote resource object that is specified.
 */
public class MonitorRemoteResource private constructor(builder: Builder) {
    /**
     * The identifier of the remote resource.
     */
    public val identifier: kotlin.String = requireNotNull(builder.identifier) { "A non-null value must be provided for identifier" }

    /**
     * The resource type of the remote resource.
     */
    public val type: aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResourceType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MonitorRemoteResource(")
        append("identifier=$identifier,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = identifier.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResource

        if (identifier != other.identifier) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's fields, so the block only needs to set
     * what changes; the original instance is left untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the remote resource.
         */
        public var identifier: kotlin.String? = null

        /**
         * The resource type of the remote resource.
         */
        public var type: aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResourceType? = null

        /**
         * Construct a mutable [MonitorRemoteResource] instance
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResource) : this() {
            identifier = x.identifier
            type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResource = MonitorRemoteResource(this)

        // Replaces a null identifier with an empty string and a null type with SdkUnknown("no
        // value provided"), keeps any field already set, and returns the same Builder so build can
        // be chained.
        internal fun correctErrors(): Builder {
            if (identifier == null) identifier = ""
            if (type == null) type = aws.sdk.kotlin.services.networkflowmonitor.model.MonitorRemoteResourceType.SdkUnknown("no value provided")
            return this
        }
    }
}
