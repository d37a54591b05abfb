/*
 * Pairs a required region string with an optional target identifier, built through a DSL builder.
 * build() throws IllegalArgumentException when region is null, unless correctErrors() has first
 * set it to an empty string. targetIdentifier may stay null in either case.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TargetResource private constructor(builder: Builder) {
    /**
     * requireNotNull rejects a null region here, when build() runs, not when the builder field is
     * assigned.
     */
    public val region: String = requireNotNull(builder.region) { "A non-null value must be provided for region" }
    public val targetIdentifier: TargetIdentifier? = builder.targetIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TargetResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TargetResource(")
        append("region=$region,")
        append("targetIdentifier=$targetIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = region.hashCode()
        // A null targetIdentifier adds 0, so the hash is then exactly 31 times the region's hash.
        result = 31 * result + (targetIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TargetResource

        if (region != other.region) return false
        if (targetIdentifier != other.targetIdentifier) return false

        return true
    }

    /**
     * Copies both fields into a new builder; setting targetIdentifier = null in the block clears
     * it.
     */
    public fun copy(block: Builder.() -> Unit = {}): TargetResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var region: String? = null
        public var targetIdentifier: TargetIdentifier? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TargetResource) : this() {
            this.region = x.region
            this.targetIdentifier = x.targetIdentifier
        }

        @PublishedApi
        internal fun build(): TargetResource = TargetResource(this)

        // Fills only the region, because a null targetIdentifier is already allowed.
        internal fun correctErrors(): Builder {
            if (region == null) region = ""
            return this
        }
    }
}
