/*
 * Represents a network flow metric as a sealed class: four singleton objects each carry a fixed
 * upper-case string, and SdkUnknown wraps any string that is not recognized. fromValue turns a
 * received string into one of these by exact match and falls back to SdkUnknown, so a metric such
 * as "JITTER" yields SdkUnknown("JITTER") rather than an error, and its value round-trips
 * unchanged.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

/**
 * The metric of the network flow.
 */
public sealed class MonitorMetric {
    public abstract val value: kotlin.String

    public object DataTransferred : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorMetric() {
        override val value: kotlin.String = "DATA_TRANSFERRED"

        /**
         * toString gives the Kotlin name "DataTransferred", while value holds the wire string
         * "DATA_TRANSFERRED"; code that serializes the metric should read value.
         */
        override fun toString(): kotlin.String = "DataTransferred"
    }

    public object Retransmissions : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorMetric() {
        override val value: kotlin.String = "RETRANSMISSIONS"

        override fun toString(): kotlin.String = "Retransmissions"
    }

    public object RoundTripTime : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorMetric() {
        override val value: kotlin.String = "ROUND_TRIP_TIME"

        override fun toString(): kotlin.String = "RoundTripTime"
    }

    public object Timeouts : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorMetric() {
        override val value: kotlin.String = "TIMEOUTS"

        override fun toString(): kotlin.String = "Timeouts"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorMetric() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.networkflowmonitor.model.MonitorMetric = when (value) {
            "RETRANSMISSIONS" -> Retransmissions
            "TIMEOUTS" -> Timeouts
            "ROUND_TRIP_TIME" -> RoundTripTime
            "DATA_TRANSFERRED" -> DataTransferred
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.networkflowmonitor.model.MonitorMetric> = values

        /**
         * Built lazily from the four known metrics only; an SdkUnknown returned by fromValue is
         * never in this list.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.networkflowmonitor.model.MonitorMetric> by lazy {
            listOf(
                DataTransferred,
                Retransmissions,
                RoundTripTime,
                Timeouts
            )
        }
    }
}
