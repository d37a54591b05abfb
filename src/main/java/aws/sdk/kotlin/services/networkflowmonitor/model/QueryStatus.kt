/*
 * Maps query status strings to a fixed set of singletons. Strings that are not recognised fall
 * back to SdkUnknown, which keeps the raw text. For every case, value gives back the exact wire
 * string, and values() lists only the known singletons.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public sealed class QueryStatus {
    public abstract val value: String

    public object Canceled : QueryStatus() {
        override val value: String = "CANCELED"

        override fun toString(): String = "Canceled"
    }

    public object Succeeded : QueryStatus() {
        override val value: String = "SUCCEEDED"

        override fun toString(): String = "Succeeded"
    }

    public data class SdkUnknown(override val value: String) : QueryStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "canceled" gives SdkUnknown("canceled") rather
         * than Canceled.
         */
        public fun fromValue(value: String): QueryStatus = when (value) {
            "CANCELED" -> Canceled
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }

        public fun values(): List<QueryStatus> = values

        /**
         * The list is built once, on first use, and SdkUnknown is never part of it.
         */
        private val values: List<QueryStatus> by lazy {
            listOf(
                Canceled,
                Succeeded
            )
        }
    }
}
