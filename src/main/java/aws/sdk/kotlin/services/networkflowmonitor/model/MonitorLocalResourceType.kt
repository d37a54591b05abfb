/*
 * Models local resource types as a sealed class: each named singleton carries its wire string in
 * value, and SdkUnknown wraps any other string. fromValue maps a string to the matching singleton
 * by exact, case-sensitive comparison and otherwise returns SdkUnknown, so parsing never throws
 * and value gives back the input string in every case. values lists only the five named singletons
 * and never includes SdkUnknown.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public sealed class MonitorLocalResourceType {
    public abstract val value: kotlin.String

    public object AwsAz : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType() {
        override val value: kotlin.String = "AWS::AvailabilityZone"

        /**
         * toString gives the Kotlin name "AwsAz" rather than the wire string
         * "AWS::AvailabilityZone"; code that sends or stores the type should read value.
         */
        override fun toString(): kotlin.String = "AwsAz"
    }

    public object AwsRegion : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType() {
        override val value: kotlin.String = "AWS::Region"

        override fun toString(): kotlin.String = "AwsRegion"
    }

    public object AwsSubnet : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType() {
        override val value: kotlin.String = "AWS::EC2::Subnet"

        override fun toString(): kotlin.String = "AwsSubnet"
    }

    public object AwsVpc : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType() {
        override val value: kotlin.String = "AWS::EC2::VPC"

        override fun toString(): kotlin.String = "AwsVpc"
    }

    public object EksCluster : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType() {
        override val value: kotlin.String = "AWS::EKS::Cluster"

        override fun toString(): kotlin.String = "EksCluster"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal, so fromValue("x")
     * == fromValue("x") holds even though each call creates a new instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType = when (value) {
            "AWS::EC2::VPC" -> AwsVpc
            "AWS::AvailabilityZone" -> AwsAz
            "AWS::EC2::Subnet" -> AwsSubnet
            "AWS::Region" -> AwsRegion
            "AWS::EKS::Cluster" -> EksCluster
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType> = values

        /**
         * Built once, on first access; the list follows declaration order, not the order in which
         * fromValue checks its strings.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.networkflowmonitor.model.MonitorLocalResourceType> by lazy {
            listOf(
                AwsAz,
                AwsRegion,
                AwsSubnet,
                AwsVpc,
                EksCluster
            )
        }
    }
}
