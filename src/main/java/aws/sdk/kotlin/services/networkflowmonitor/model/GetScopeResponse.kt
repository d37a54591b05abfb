/*
 * Describes a scope as an immutable response value: ARN, id, status, optional tags and a list of
 * TargetResource entries. Four of the five fields are mandatory and are checked in the
 * constructor, while tags may stay null. A Builder is filled through invoke or copy. correctErrors
 * can run on it before build to replace missing mandatory values with defaults, so construction
 * does not throw.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetScopeResponse private constructor(builder: Builder) {
    /**
     * Each requireNotNull here throws IllegalArgumentException naming the missing field; because
     * properties initialize in declaration order, the first unset field is the one reported.
     */
    public val scopeArn: String = requireNotNull(builder.scopeArn) { "A non-null value must be provided for scopeArn" }
    public val scopeId: String = requireNotNull(builder.scopeId) { "A non-null value must be provided for scopeId" }
    public val status: ScopeStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val tags: Map<String, String>? = builder.tags
    public val targets: List<TargetResource> = requireNotNull(builder.targets) { "A non-null value must be provided for targets" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetScopeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetScopeResponse(")
        append("scopeArn=$scopeArn,")
        append("scopeId=$scopeId,")
        append("status=$status,")
        append("tags=$tags,")
        append("targets=$targets")
        append(")")
    }

    override fun hashCode(): Int {
        var result = scopeArn.hashCode()
        result = 31 * result + scopeId.hashCode()
        result = 31 * result + status.hashCode()
        // tags is the only nullable field, so only it needs the 0 fallback; a null map and an
        // empty map both add 0 here, yet they are not equal under equals.
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + targets.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetScopeResponse

        if (scopeArn != other.scopeArn) return false
        if (scopeId != other.scopeId) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (targets != other.targets) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetScopeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scopeArn: String? = null
        public var scopeId: String? = null
        public var status: ScopeStatus? = null
        public var tags: Map<String, String>? = null
        public var targets: List<TargetResource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetScopeResponse) : this() {
            this.scopeArn = x.scopeArn
            this.scopeId = x.scopeId
            this.status = x.status
            this.tags = x.tags
            this.targets = x.targets
        }

        @PublishedApi
        internal fun build(): GetScopeResponse = GetScopeResponse(this)

        // Sets defaults for missing mandatory fields: empty strings for scopeArn and scopeId,
        // SdkUnknown("no value provided") for status and an empty list for targets. tags is left
        // alone because null is allowed for it.
        internal fun correctErrors(): Builder {
            if (scopeArn == null) scopeArn = ""
            if (scopeId == null) scopeId = ""
            if (status == null) status = ScopeStatus.SdkUnknown("no value provided")
            if (targets == null) targets = emptyList()
            return this
        }
    }
}
