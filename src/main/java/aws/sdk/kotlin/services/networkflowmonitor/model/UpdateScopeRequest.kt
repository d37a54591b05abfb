/*
 * Holds the inputs for updating a scope: scopeId and lists of target resources to add or delete,
 * all optional. A Builder filled in the companion invoke or in copy passes its values straight
 * into the read-only properties with no checks, so any of them may be null after build. equals and
 * hashCode cover all three properties.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateScopeRequest private constructor(builder: Builder) {
    public val resourcesToAdd: List<TargetResource>? = builder.resourcesToAdd
    public val resourcesToDelete: List<TargetResource>? = builder.resourcesToDelete
    public val scopeId: String? = builder.scopeId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateScopeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateScopeRequest(")
        append("resourcesToAdd=$resourcesToAdd,")
        append("resourcesToDelete=$resourcesToDelete,")
        append("scopeId=$scopeId")
        append(")")
    }

    /**
     * With all three properties null, the hash is 0. With only scopeId set to a value of hash h,
     * the hash is h, because scopeId is added last with no further multiplication.
     */
    override fun hashCode(): Int {
        var result = resourcesToAdd?.hashCode() ?: 0
        result = 31 * result + (resourcesToDelete?.hashCode() ?: 0)
        result = 31 * result + (scopeId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateScopeRequest

        if (resourcesToAdd != other.resourcesToAdd) return false
        if (resourcesToDelete != other.resourcesToDelete) return false
        if (scopeId != other.scopeId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateScopeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourcesToAdd: List<TargetResource>? = null
        public var resourcesToDelete: List<TargetResource>? = null
        public var scopeId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateScopeRequest) : this() {
            this.resourcesToAdd = x.resourcesToAdd
            this.resourcesToDelete = x.resourcesToDelete
            this.scopeId = x.scopeId
        }

        @PublishedApi
        internal fun build(): UpdateScopeRequest = UpdateScopeRequest(this)

        // Nothing is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
