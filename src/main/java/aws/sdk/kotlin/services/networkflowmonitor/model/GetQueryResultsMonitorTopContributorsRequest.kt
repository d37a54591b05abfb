/*
 * Holds the inputs of a results request for a monitor top-contributors query as four nullable,
 * read-only fields copied from a Builder. Construction goes through the companion invoke or copy.
 * Nothing is validated here, so a request with every field null still builds. equals and hashCode
 * cover all four fields in declaration order.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryResultsMonitorTopContributorsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults

    /**
     * Together with queryId, this names the query, as it does in
     * GetQueryStatusMonitorTopContributorsRequest.
     */
    public val monitorName: String? = builder.monitorName

    /**
     * The results response of this operation carries a nextToken of the same type.
     */
    public val nextToken: String? = builder.nextToken

    public val queryId: String? = builder.queryId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryResultsMonitorTopContributorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryResultsMonitorTopContributorsRequest(")
        append("maxResults=$maxResults,")
        append("monitorName=$monitorName,")
        append("nextToken=$nextToken,")
        append("queryId=$queryId")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int itself seeds the hash, with null counting as 0. Example: maxResults 2 with the
        // other fields null steps through 2, 62, 1922, then 59582.
        var result = maxResults ?: 0
        result = 31 * result + (monitorName?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queryId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as GetQueryResultsMonitorTopContributorsRequest

        if (maxResults != other.maxResults) return false
        if (monitorName != other.monitorName) return false
        if (nextToken != other.nextToken) return false
        if (queryId != other.queryId) return false

        return true
    }

    /**
     * Builds a new request from this one's four fields, then applies block. This instance is
     * unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetQueryResultsMonitorTopContributorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var monitorName: String? = null

        public var nextToken: String? = null

        public var queryId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryResultsMonitorTopContributorsRequest) : this() {
            this.maxResults = x.maxResults
            this.monitorName = x.monitorName
            this.nextToken = x.nextToken
            this.queryId = x.queryId
        }

        @PublishedApi
        internal fun build(): GetQueryResultsMonitorTopContributorsRequest = GetQueryResultsMonitorTopContributorsRequest(this)

        // Every field is optional, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
