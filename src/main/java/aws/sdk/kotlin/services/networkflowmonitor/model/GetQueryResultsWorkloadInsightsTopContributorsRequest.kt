/*
 * Holds the inputs for reading a workload-insights top-contributors query's results: an optional
 * page size, page token, query id and scope id. main in Example.kt sets only scopeId and queryId,
 * leaving maxResults and nextToken null. Instances are read-only, are made through the companion
 * invoke or copy, and are not validated on build.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryResultsWorkloadInsightsTopContributorsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    /**
     * main fills this with the queryId returned by startQueryWorkloadInsightsTopContributors.
     */
    public val queryId: String? = builder.queryId

    public val scopeId: String? = builder.scopeId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryResultsWorkloadInsightsTopContributorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryResultsWorkloadInsightsTopContributorsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queryId=$queryId,")
        append("scopeId=$scopeId")
        append(")")
    }

    override fun hashCode(): Int {
        // With every field null the hash is 0. With only maxResults 5, it steps through 5, 155,
        // 4805, then 148955.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queryId?.hashCode() ?: 0)
        result = 31 * result + (scopeId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check keeps this from ever equaling the Data variant's request, which
        // has the same four fields.
        if (other == null || this::class != other::class) return false

        other as GetQueryResultsWorkloadInsightsTopContributorsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queryId != other.queryId) return false
        if (scopeId != other.scopeId) return false

        return true
    }

    /**
     * Seeds a builder from this request, lets block change any field, and builds a separate
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetQueryResultsWorkloadInsightsTopContributorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var queryId: String? = null

        public var scopeId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryResultsWorkloadInsightsTopContributorsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queryId = x.queryId
            this.scopeId = x.scopeId
        }

        @PublishedApi
        internal fun build(): GetQueryResultsWorkloadInsightsTopContributorsRequest = GetQueryResultsWorkloadInsightsTopContributorsRequest(this)

        // Nothing is required, so the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
