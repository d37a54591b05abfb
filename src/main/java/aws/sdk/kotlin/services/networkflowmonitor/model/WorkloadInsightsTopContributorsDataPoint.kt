/*
 * Holds a label with a list of timestamps and a list of Double values, all three required. build
 * passes the Builder to the private constructor, which throws through requireNotNull if any of
 * them is null. Running correctErrors first replaces nulls with defaults, so build then succeeds.
 * The lists are stored as given, and equality compares them element by element in order.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class WorkloadInsightsTopContributorsDataPoint private constructor(builder: Builder) {
    public val label: String = requireNotNull(builder.label) { "A non-null value must be provided for label" }
    public val timestamps: List<Instant> = requireNotNull(builder.timestamps) { "A non-null value must be provided for timestamps" }
    public val values: List<Double> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WorkloadInsightsTopContributorsDataPoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkloadInsightsTopContributorsDataPoint(")
        append("label=$label,")
        append("timestamps=$timestamps,")
        append("values=$values")
        append(")")
    }

    /**
     * Example: a label of hash a, timestamps of hash b and values of hash c give (31*a + b)*31 +
     * c, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + timestamps.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkloadInsightsTopContributorsDataPoint

        if (label != other.label) return false
        if (timestamps != other.timestamps) return false
        if (values != other.values) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): WorkloadInsightsTopContributorsDataPoint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var label: String? = null
        public var timestamps: List<Instant>? = null
        public var values: List<Double>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkloadInsightsTopContributorsDataPoint) : this() {
            this.label = x.label
            this.timestamps = x.timestamps
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): WorkloadInsightsTopContributorsDataPoint = WorkloadInsightsTopContributorsDataPoint(this)

        // Each default applies only when its property is null. The label gets an empty string and
        // both lists become empty lists, so a data point with no series data still builds.
        internal fun correctErrors(): Builder {
            if (label == null) label = ""
            if (timestamps == null) timestamps = emptyList()
            if (values == null) values = emptyList()
            return this
        }
    }
}
