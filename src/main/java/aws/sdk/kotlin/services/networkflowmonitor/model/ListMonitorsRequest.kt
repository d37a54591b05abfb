/*
 * Holds three optional fields in an immutable request value for listing monitors: a maxResults
 * count, a MonitorStatus filter and a nextToken. All three are set through a Builder, reached by
 * the companion invoke or by copy. None of them is checked, so an empty request is valid. copy
 * makes it easy to resend the same request with only nextToken changed.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMonitorsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val monitorStatus: MonitorStatus? = builder.monitorStatus
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListMonitorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListMonitorsRequest(")
        append("maxResults=$maxResults,")
        append("monitorStatus=$monitorStatus,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds maxResults, monitorStatus and nextToken in that order with factor 31, counting
        // each null as 0.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (monitorStatus?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMonitorsRequest

        if (maxResults != other.maxResults) return false
        if (monitorStatus != other.monitorStatus) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * copy { nextToken = t } keeps maxResults and monitorStatus and replaces only the token.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListMonitorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var monitorStatus: MonitorStatus? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListMonitorsRequest) : this() {
            this.maxResults = x.maxResults
            this.monitorStatus = x.monitorStatus
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMonitorsRequest = ListMonitorsRequest(this)

        // Returns the Builder unchanged, since no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
