/*
 * Holds two optional strings, queryId and scopeId, as an immutable value filled in through a
 * nested mutable Builder. The companion invoke and copy work the same way: each runs the caller's
 * lambda on a Builder, then calls build, which hands the Builder to the private constructor so the
 * fields are read once. Equality, hashing and printing all use exactly these two fields.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public class StopQueryWorkloadInsightsTopContributorsRequest private constructor(builder: Builder) {
    public val queryId: kotlin.String? = builder.queryId

    public val scopeId: kotlin.String? = builder.scopeId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StopQueryWorkloadInsightsTopContributorsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopQueryWorkloadInsightsTopContributorsRequest(")
        append("queryId=$queryId,")
        append("scopeId=$scopeId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes as 0, and multiplying by 31 keeps field order significant, so
        // queryId "a" with a null scopeId hashes differently from the reverse.
        var result = queryId?.hashCode() ?: 0
        result = 31 * result + (scopeId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopQueryWorkloadInsightsTopContributorsRequest

        if (queryId != other.queryId) return false
        if (scopeId != other.scopeId) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new request equal to this one; a block that
     * sets only scopeId keeps the current queryId.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): StopQueryWorkloadInsightsTopContributorsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var queryId: kotlin.String? = null

        public var scopeId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: StopQueryWorkloadInsightsTopContributorsRequest) : this() {
            this.queryId = x.queryId
            this.scopeId = x.scopeId
        }

        @kotlin.PublishedApi
        internal fun build(): StopQueryWorkloadInsightsTopContributorsRequest = StopQueryWorkloadInsightsTopContributorsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
