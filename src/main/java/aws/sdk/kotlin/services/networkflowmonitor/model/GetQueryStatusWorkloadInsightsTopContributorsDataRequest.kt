/*
 * Holds two optional string fields, queryId and scopeId, in an immutable request value that is
 * built only through the nested Builder. The companion invoke runs a configuration lambda on a new
 * Builder and then calls build. copy seeds a Builder from an existing instance, so a lambda can
 * change just some fields. equals, hashCode and toString all cover the same two fields, so two
 * requests with equal values compare equal.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryStatusWorkloadInsightsTopContributorsDataRequest private constructor(builder: Builder) {
    public val queryId: String? = builder.queryId

    public val scopeId: String? = builder.scopeId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryStatusWorkloadInsightsTopContributorsDataRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryStatusWorkloadInsightsTopContributorsDataRequest(")
        append("queryId=$queryId,")
        append("scopeId=$scopeId")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with the usual factor 31, counting a null field
        // as 0; a request with both fields unset hashes to 0.
        var result = queryId?.hashCode() ?: 0
        result = 31 * result + (scopeId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryStatusWorkloadInsightsTopContributorsDataRequest

        if (queryId != other.queryId) return false
        if (scopeId != other.scopeId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetQueryStatusWorkloadInsightsTopContributorsDataRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryId: String? = null

        public var scopeId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryStatusWorkloadInsightsTopContributorsDataRequest) : this() {
            this.queryId = x.queryId
            this.scopeId = x.scopeId
        }

        @PublishedApi
        internal fun build(): GetQueryStatusWorkloadInsightsTopContributorsDataRequest = GetQueryStatusWorkloadInsightsTopContributorsDataRequest(this)

        // Makes no changes, since neither field is required, and returns the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
