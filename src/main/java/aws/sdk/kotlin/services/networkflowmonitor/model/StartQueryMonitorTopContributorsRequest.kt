package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * Every member is nullable, and build() does no checks, so a request can be built with any field
 * unset.
 */
public class StartQueryMonitorTopContributorsRequest private constructor(builder: Builder) {
    /**
     * The category or classification of the destination for which to retrieve top contributors.
     */
    public val destinationCategory: DestinationCategory? = builder.destinationCategory

    /**
     * The timestamp until which to query for network flow top contributor data.
     */
    public val endTime: Instant? = builder.endTime

    /**
     * The maximum number of top contributors to return in the query results.
     */
    public val limit: Int? = builder.limit

    /**
     * The specific metric to use for ranking the top contributors in the query.
     */
    public val metricName: MonitorMetric? = builder.metricName

    /**
     * The name of the monitor for which to query top contributor data.
     */
    public val monitorName: String? = builder.monitorName

    /**
     * The timestamp from which to start the query for network flow top contributor data.
     */
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryMonitorTopContributorsRequest = Builder().apply(block).build()
    }

    /**
     * Unset fields are printed as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("StartQueryMonitorTopContributorsRequest(")
        append("destinationCategory=$destinationCategory,")
        append("endTime=$endTime,")
        append("limit=$limit,")
        append("metricName=$metricName,")
        append("monitorName=$monitorName,")
        append("startTime=$startTime")
        append(")")
    }

    /**
     * Fields are combined with a multiplier of 31, and a null field counts as 0. If only limit = 5
     * is set, the steps give 0, 0, 5, 155, 4805, 148955. Int overflow wraps silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = destinationCategory?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        // limit is added as its raw Int value and is not hashed.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (metricName?.hashCode() ?: 0)
        result = 31 * result + (monitorName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality needs the exact same class and all six fields equal. Any field added later must
     * also go into hashCode, toString and the copy constructor.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryMonitorTopContributorsRequest

        if (destinationCategory != other.destinationCategory) return false
        if (endTime != other.endTime) return false
        if (limit != other.limit) return false
        if (metricName != other.metricName) return false
        if (monitorName != other.monitorName) return false
        if (startTime != other.startTime) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryMonitorTopContributorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
         var destinationCategory: DestinationCategory? = null

         var endTime: Instant? = null

         var limit: kotlin.Int? = null

         var metricName: MonitorMetric? = null

         var monitorName: kotlin.String? = null

         var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        // This copies every field so that copy() keeps the values the block leaves unchanged.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryMonitorTopContributorsRequest) : this() {
            this.destinationCategory = x.destinationCategory
            this.endTime = x.endTime
            this.limit = x.limit
            this.metricName = x.metricName
            this.monitorName = x.monitorName
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryMonitorTopContributorsRequest = StartQueryMonitorTopContributorsRequest(this)

        // This is a no-op because no field is required.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
