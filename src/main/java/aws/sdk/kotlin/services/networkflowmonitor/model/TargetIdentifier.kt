/*
 * Pairs an optional TargetId with a required TargetType as an immutable value built through a
 * nested Builder by invoke or copy. The private constructor enforces the requirement: building
 * without targetType throws IllegalArgumentException carrying the requireNotNull message, while
 * targetId may stay null.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public class TargetIdentifier private constructor(builder: Builder) {
    public val targetId: aws.sdk.kotlin.services.networkflowmonitor.model.TargetId? = builder.targetId

    public val targetType: aws.sdk.kotlin.services.networkflowmonitor.model.TargetType = requireNotNull(builder.targetType) { "A non-null value must be provided for targetType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TargetIdentifier = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TargetIdentifier(")
        append("targetId=$targetId,")
        append("targetType=$targetType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = targetId?.hashCode() ?: 0
        // targetType cannot be null here, so it is hashed directly, while a null targetId
        // contributes 0.
        result = 31 * result + (targetType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TargetIdentifier

        if (targetId != other.targetId) return false
        if (targetType != other.targetType) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): TargetIdentifier = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var targetId: aws.sdk.kotlin.services.networkflowmonitor.model.TargetId? = null

        public var targetType: aws.sdk.kotlin.services.networkflowmonitor.model.TargetType? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: TargetIdentifier) : this() {
            // Both values are carried over, so copy on an existing identifier builds without error
            // unless its block sets targetType to null.
            this.targetId = x.targetId
            this.targetType = x.targetType
        }

        @kotlin.PublishedApi
        internal fun build(): TargetIdentifier = TargetIdentifier(this)

        internal fun correctErrors(): Builder {
            // Substitutes SdkUnknown("no value provided") for a missing targetType, so a build
            // after this call passes the null check instead of throwing; an already set targetType
            // is left unchanged.
            if (targetType == null) targetType = aws.sdk.kotlin.services.networkflowmonitor.model.TargetType.SdkUnknown("no value provided")
            return this
        }
    }
}
