/*
 * Immutable summary of a scope with three required fields, filled in through a DSL builder whose
 * nullable fields are checked when build() runs. If any field is missing, construction throws
 * IllegalArgumentException, unless correctErrors() is called first to put in placeholder values.
 * equals, hashCode and toString all use the same three fields in the same order.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScopeSummary private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder field is
     * null; the same check applies to the next two fields.
     */
    public val scopeArn: String = requireNotNull(builder.scopeArn) { "A non-null value must be provided for scopeArn" }
    public val scopeId: String = requireNotNull(builder.scopeId) { "A non-null value must be provided for scopeId" }
    public val status: ScopeStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScopeSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScopeSummary(")
        append("scopeArn=$scopeArn,")
        append("scopeId=$scopeId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination in the same field order as equals, so equal
        // summaries always hash alike.
        var result = scopeArn.hashCode()
        result = 31 * result + scopeId.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScopeSummary

        if (scopeArn != other.scopeArn) return false
        if (scopeId != other.scopeId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from the current values, so a block that sets only status keeps the existing arn and
     * id.
     */
    public fun copy(block: Builder.() -> Unit = {}): ScopeSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scopeArn: String? = null
        public var scopeId: String? = null
        public var status: ScopeStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScopeSummary) : this() {
            this.scopeArn = x.scopeArn
            this.scopeId = x.scopeId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ScopeSummary = ScopeSummary(this)

        // Fills every null required field so that build() cannot fail: both strings become empty
        // and status becomes SdkUnknown("no value provided"). Fields that are already set are
        // kept.
        internal fun correctErrors(): Builder {
            if (scopeArn == null) scopeArn = ""
            if (scopeId == null) scopeId = ""
            if (status == null) status = ScopeStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
