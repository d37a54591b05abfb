/*
 * Immutable description of a component with four optional strings: an ARN, an id, a type and a
 * service name. A DSL builder collects them, and build() copies them without checks, so any mix of
 * nulls is accepted. equals, hashCode and toString each use all four fields in the same order, and
 * copy() rebuilds from a builder seeded with the current values.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TraversedComponent private constructor(builder: Builder) {
    public val componentArn: String? = builder.componentArn
    public val componentId: String? = builder.componentId
    /**
     * A plain String rather than an enum, so any value is kept exactly as given.
     */
    public val componentType: String? = builder.componentType
    public val serviceName: String? = builder.serviceName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TraversedComponent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TraversedComponent(")
        append("componentArn=$componentArn,")
        append("componentId=$componentId,")
        append("componentType=$componentType,")
        append("serviceName=$serviceName")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields add 0. Example: with only serviceName set, the hash is exactly
        // serviceName.hashCode(), because the leading zeros multiply away.
        var result = componentArn?.hashCode() ?: 0
        result = 31 * result + (componentId?.hashCode() ?: 0)
        result = 31 * result + (componentType?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of different classes are never equal, even when all four values match.
        if (other == null || this::class != other::class) return false

        other as TraversedComponent

        if (componentArn != other.componentArn) return false
        if (componentId != other.componentId) return false
        if (componentType != other.componentType) return false
        if (serviceName != other.serviceName) return false

        return true
    }

    /**
     * Example: copy { serviceName = null } keeps the ARN, id and type, and clears only
     * serviceName.
     */
    public fun copy(block: Builder.() -> Unit = {}): TraversedComponent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var componentArn: String? = null
        public var componentId: String? = null
        public var componentType: String? = null
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TraversedComponent) : this() {
            this.componentArn = x.componentArn
            this.componentId = x.componentId
            this.componentType = x.componentType
            this.serviceName = x.serviceName
        }

        @PublishedApi
        internal fun build(): TraversedComponent = TraversedComponent(this)

        // Nothing is filled in, because all four fields may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
