/*
 * Holds one page of monitor top-contributors results: an optional nextToken and an optional list
 * of MonitorTopContributorsRow, built only through Builder. Equality and hashing follow both
 * fields, so an absent list and an empty list are told apart.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryResultsMonitorTopContributorsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    /**
     * Null and an empty list differ: equals reports them unequal, and their hashes are 0 and 1.
     */
    public val topContributors: List<MonitorTopContributorsRow>? = builder.topContributors

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryResultsMonitorTopContributorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryResultsMonitorTopContributorsResponse(")
        append("nextToken=$nextToken,")
        append("topContributors=$topContributors")
        append(")")
    }

    override fun hashCode(): Int {
        // nextToken seeds the hash, then the result becomes 31 times that plus the list's hash.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (topContributors?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryResultsMonitorTopContributorsResponse

        if (nextToken != other.nextToken) return false
        if (topContributors != other.topContributors) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetQueryResultsMonitorTopContributorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var topContributors: List<MonitorTopContributorsRow>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryResultsMonitorTopContributorsResponse) : this() {
            this.nextToken = x.nextToken
            // The copied builder holds the same list reference as the source response, not a new
            // list.
            this.topContributors = x.topContributors
        }

        @PublishedApi
        internal fun build(): GetQueryResultsMonitorTopContributorsResponse = GetQueryResultsMonitorTopContributorsResponse(this)

        // Both fields may stay null, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
