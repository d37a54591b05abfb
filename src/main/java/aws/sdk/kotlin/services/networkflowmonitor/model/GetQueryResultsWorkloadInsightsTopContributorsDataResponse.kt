/*
 * Holds one page of workload-insights data results: an optional list of
 * WorkloadInsightsTopContributorsDataPoint and an optional nextToken. Instances are built only
 * through Builder and never change afterwards. equals and hashCode use both fields, datapoints
 * first.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryResultsWorkloadInsightsTopContributorsDataResponse private constructor(builder: Builder) {
    /**
     * Left null when the builder never set it. Null and an empty list compare unequal.
     */
    public val datapoints: List<WorkloadInsightsTopContributorsDataPoint>? = builder.datapoints

    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryResultsWorkloadInsightsTopContributorsDataResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryResultsWorkloadInsightsTopContributorsDataResponse(")
        append("datapoints=$datapoints,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The datapoints list's own hash starts the result, or 0 when it is null. An empty list
        // contributes 1.
        var result = datapoints?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryResultsWorkloadInsightsTopContributorsDataResponse

        if (datapoints != other.datapoints) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetQueryResultsWorkloadInsightsTopContributorsDataResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var datapoints: List<WorkloadInsightsTopContributorsDataPoint>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryResultsWorkloadInsightsTopContributorsDataResponse) : this() {
            // Shares the source's list reference rather than copying its elements.
            this.datapoints = x.datapoints
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetQueryResultsWorkloadInsightsTopContributorsDataResponse = GetQueryResultsWorkloadInsightsTopContributorsDataResponse(this)

        // Both fields are optional, so the builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
