/*
 * Maps the wire strings for a destination category to five singleton objects. Any other string is
 * kept in SdkUnknown, so the value survives a round trip. value holds the wire string, while
 * toString gives the object's name.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public sealed class DestinationCategory {
    public abstract val value: String

    public object InterAz : DestinationCategory() {
        override val value: String = "INTER_AZ"

        override fun toString(): String = "InterAz"
    }

    public object InterRegion : DestinationCategory() {
        override val value: String = "INTER_REGION"

        override fun toString(): String = "InterRegion"
    }

    public object InterVpc : DestinationCategory() {
        override val value: String = "INTER_VPC"

        override fun toString(): String = "InterVpc"
    }

    public object IntraAz : DestinationCategory() {
        override val value: String = "INTRA_AZ"

        override fun toString(): String = "IntraAz"
    }

    public object Unclassified : DestinationCategory() {
        override val value: String = "UNCLASSIFIED"

        override fun toString(): String = "Unclassified"
    }

    /**
     * As a data class it compares by value, so two SdkUnknown("X") instances are equal.
     */
    public data class SdkUnknown(override val value: String) : DestinationCategory() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "INTRA_AZ" gives IntraAz, but "intra_az" gives
         * SdkUnknown("intra_az").
         */
        public fun fromValue(value: String): DestinationCategory = when (value) {
            "INTER_AZ" -> InterAz
            "INTER_REGION" -> InterRegion
            "INTER_VPC" -> InterVpc
            "INTRA_AZ" -> IntraAz
            "UNCLASSIFIED" -> Unclassified
            else -> SdkUnknown(value)
        }

        public fun values(): List<DestinationCategory> = values

        /**
         * Built on first use. It lists only the five known objects and never SdkUnknown.
         */
        private val values: List<DestinationCategory> by lazy {
            listOf(
                InterAz,
                InterRegion,
                InterVpc,
                IntraAz,
                Unclassified
            )
        }
    }
}
