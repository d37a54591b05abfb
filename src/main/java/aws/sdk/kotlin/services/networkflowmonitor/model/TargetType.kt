/*
 * Maps target type strings to the only known singleton, Account, or otherwise to SdkUnknown
 * holding the raw string.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public sealed class TargetType {
    public abstract val value: String

    public object Account : TargetType() {
        override val value: String = "ACCOUNT"

        override fun toString(): String = "Account"
    }

    public data class SdkUnknown(override val value: String) : TargetType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * "ACCOUNT" gives Account; any other string, including "account", gives SdkUnknown with
         * that exact string.
         */
        public fun fromValue(value: String): TargetType = when (value) {
            "ACCOUNT" -> Account
            else -> SdkUnknown(value)
        }

        public fun values(): List<TargetType> = values

        private val values: List<TargetType> by lazy {
            listOf(
                Account
            )
        }
    }
}
