/*
 * Models two known monitor states, Active and Inactive, each with its wire string, plus SdkUnknown
 * for any other string. fromValue picks the match by exact comparison, and values returns only the
 * two known states.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public sealed class MonitorStatus {
    public abstract val value: String

    public object Active : MonitorStatus() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    public object Inactive : MonitorStatus() {
        override val value: String = "INACTIVE"

        override fun toString(): String = "Inactive"
    }

    /**
     * Being a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : MonitorStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MonitorStatus = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        public fun values(): List<MonitorStatus> = values

        private val values: List<MonitorStatus> by lazy {
            listOf(
                Active,
                Inactive
            )
        }
    }
}
