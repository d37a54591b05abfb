/*
 * Models a closed set of remote resource type names as singleton objects, each carrying its wire
 * string in value, plus SdkUnknown for any other string. fromValue maps a string to the matching
 * object or wraps it in SdkUnknown, so parsing never fails. values lists only the five known
 * objects.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public sealed class MonitorRemoteResourceType {
    public abstract val value: String

    public object AwsAz : MonitorRemoteResourceType() {
        override val value: String = "AWS::AvailabilityZone"

        /**
         * toString gives the Kotlin name, not the wire string; use value when the service string
         * is needed.
         */
        override fun toString(): String = "AwsAz"
    }

    public object AwsRegion : MonitorRemoteResourceType() {
        override val value: String = "AWS::Region"

        override fun toString(): String = "AwsRegion"
    }

    public object AwsService : MonitorRemoteResourceType() {
        override val value: String = "AWS::AWSService"

        override fun toString(): String = "AwsService"
    }

    public object AwsSubnet : MonitorRemoteResourceType() {
        override val value: String = "AWS::EC2::Subnet"

        override fun toString(): String = "AwsSubnet"
    }

    public object AwsVpc : MonitorRemoteResourceType() {
        override val value: String = "AWS::EC2::VPC"

        override fun toString(): String = "AwsVpc"
    }

    public data class SdkUnknown(override val value: String) : MonitorRemoteResourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "AWS::Region" yields AwsRegion, while
         * "aws::region" yields SdkUnknown("aws::region").
         */
        public fun fromValue(value: String): MonitorRemoteResourceType = when (value) {
            "AWS::AvailabilityZone" -> AwsAz
            "AWS::Region" -> AwsRegion
            "AWS::AWSService" -> AwsService
            "AWS::EC2::Subnet" -> AwsSubnet
            "AWS::EC2::VPC" -> AwsVpc
            else -> SdkUnknown(value)
        }

        public fun values(): List<MonitorRemoteResourceType> = values

        /**
         * The list is built by lazy on first access; SdkUnknown is absent because it has no fixed
         * value.
         */
        private val values: List<MonitorRemoteResourceType> by lazy {
            listOf(
                AwsAz,
                AwsRegion,
                AwsService,
                AwsSubnet,
                AwsVpc
            )
        }
    }
}
