/*
 * Immutable input for starting a workload insights top contributors query. It holds a scope id, a
 * time window, a metric, a destination category and a result limit, all optional here. The builder
 * is filled through the companion invoke block and copied field by field with no validation, so
 * build() never throws. equals, hashCode and toString all walk the six fields in the same order,
 * and copy() rebuilds from a builder seeded with the current values.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StartQueryWorkloadInsightsTopContributorsRequest private constructor(builder: Builder) {
    public val destinationCategory: DestinationCategory? = builder.destinationCategory

    public val endTime: Instant? = builder.endTime

    /**
     * The range is not checked here; any Int, including zero or a negative value, is kept as
     * given, and null is allowed.
     */
    public val limit: Int? = builder.limit

    public val metricName: MonitorMetric? = builder.metricName

    public val scopeId: String? = builder.scopeId

    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartQueryWorkloadInsightsTopContributorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartQueryWorkloadInsightsTopContributorsRequest(")
        append("destinationCategory=$destinationCategory,")
        append("endTime=$endTime,")
        append("limit=$limit,")
        append("metricName=$metricName,")
        append("scopeId=$scopeId,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = destinationCategory?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        // An Int hashes to itself, so limit is added directly. Example with only limit = 5 set: 0,
        // 0, 5, then 155, 4805 and 148955 after the last three fields. A null limit and a limit of
        // 0 hash alike, but equals still tells them apart.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (metricName?.hashCode() ?: 0)
        result = 31 * result + (scopeId?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartQueryWorkloadInsightsTopContributorsRequest

        if (destinationCategory != other.destinationCategory) return false
        if (endTime != other.endTime) return false
        // Int? is compared by value, so two separately boxed limits of the same number are equal.
        if (limit != other.limit) return false
        if (metricName != other.metricName) return false
        if (scopeId != other.scopeId) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * Example: copy { limit = 10 } keeps every other field and replaces only the limit.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartQueryWorkloadInsightsTopContributorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationCategory: DestinationCategory? = null

        public var endTime: Instant? = null

        public var limit: Int? = null

        public var metricName: MonitorMetric? = null

        public var scopeId: String? = null

        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartQueryWorkloadInsightsTopContributorsRequest) : this() {
            this.destinationCategory = x.destinationCategory
            this.endTime = x.endTime
            this.limit = x.limit
            this.metricName = x.metricName
            this.scopeId = x.scopeId
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): StartQueryWorkloadInsightsTopContributorsRequest = StartQueryWorkloadInsightsTopContributorsRequest(this)

        // Nothing is filled in, because every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
