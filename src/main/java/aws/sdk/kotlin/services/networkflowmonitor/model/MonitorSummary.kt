/*
 * Summarizes one monitor in an immutable value with three mandatory fields: ARN, name and
 * MonitorStatus. It is built through a Builder via invoke or copy. The constructor rejects any
 * field left null, and correctErrors on the Builder can fill those gaps with defaults first.
 * ListMonitorsResponse holds a list of these.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MonitorSummary private constructor(builder: Builder) {
    /**
     * Properties initialize top to bottom, so when several are missing the exception names
     * monitorArn first, then monitorName, then monitorStatus.
     */
    public val monitorArn: String = requireNotNull(builder.monitorArn) { "A non-null value must be provided for monitorArn" }
    public val monitorName: String = requireNotNull(builder.monitorName) { "A non-null value must be provided for monitorName" }
    public val monitorStatus: MonitorStatus = requireNotNull(builder.monitorStatus) { "A non-null value must be provided for monitorStatus" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MonitorSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MonitorSummary(")
        append("monitorArn=$monitorArn,")
        append("monitorName=$monitorName,")
        append("monitorStatus=$monitorStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = monitorArn.hashCode()
        result = 31 * result + monitorName.hashCode()
        // All three fields are non-null here, so no 0 fallback is needed, unlike in the request
        // types.
        result = 31 * result + monitorStatus.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonitorSummary

        if (monitorArn != other.monitorArn) return false
        if (monitorName != other.monitorName) return false
        if (monitorStatus != other.monitorStatus) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): MonitorSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var monitorArn: String? = null
        public var monitorName: String? = null
        public var monitorStatus: MonitorStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MonitorSummary) : this() {
            this.monitorArn = x.monitorArn
            this.monitorName = x.monitorName
            this.monitorStatus = x.monitorStatus
        }

        @PublishedApi
        internal fun build(): MonitorSummary = MonitorSummary(this)

        // Sets defaults: empty strings for the ARN and name, and SdkUnknown("no value provided")
        // for the status, after which build cannot fail on null checks. For example, a Builder
        // with only monitorName = "m1" builds to an instance with monitorArn "" and an SdkUnknown
        // monitorStatus.
        internal fun correctErrors(): Builder {
            if (monitorArn == null) monitorArn = ""
            if (monitorName == null) monitorName = ""
            if (monitorStatus == null) monitorStatus = MonitorStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
