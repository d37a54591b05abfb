/*
 * Maps scope status strings to known singletons. Unrecognised strings become SdkUnknown, which
 * carries the raw string so it survives parsing. value returns the wire string for every case.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public sealed class ScopeStatus {
    public abstract val value: String

    public object InProgress : ScopeStatus() {
        override val value: String = "IN_PROGRESS"

        override fun toString(): String = "InProgress"
    }

    public object Succeeded : ScopeStatus() {
        override val value: String = "SUCCEEDED"

        override fun toString(): String = "Succeeded"
    }

    public data class SdkUnknown(override val value: String) : ScopeStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Example: "IN_PROGRESS" gives InProgress, while "in_progress" gives
         * SdkUnknown("in_progress"), because the match is case-sensitive.
         */
        public fun fromValue(value: String): ScopeStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }

        public fun values(): List<ScopeStatus> = values

        /**
         * Built lazily and holds only the two known statuses.
         */
        private val values: List<ScopeStatus> by lazy {
            listOf(
                InProgress,
                Succeeded
            )
        }
    }
}
