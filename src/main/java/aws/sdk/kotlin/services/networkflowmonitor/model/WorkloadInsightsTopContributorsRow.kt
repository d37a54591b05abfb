/*
 * Holds one row of top-contributor results: accountId, localAz, localRegion, localSubnetArn,
 * localSubnetId, localVpcArn, localVpcId, remoteIdentifier and a Long value, each optional. build
 * passes the Builder to the private constructor with no null checks, so any mix of set and unset
 * properties is valid. toString, hashCode and equals all walk the nine properties in declaration
 * order, and copy rebuilds through a Builder pre-filled from the row.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkloadInsightsTopContributorsRow private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val localAz: String? = builder.localAz
    public val localRegion: String? = builder.localRegion
    public val localSubnetArn: String? = builder.localSubnetArn
    public val localSubnetId: String? = builder.localSubnetId
    public val localVpcArn: String? = builder.localVpcArn
    public val localVpcId: String? = builder.localVpcId
    public val remoteIdentifier: String? = builder.remoteIdentifier
    /**
     * Kept nullable, so a row without a value stays distinct from a value of 0.
     */
    public val value: Long? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WorkloadInsightsTopContributorsRow = Builder().apply(block).build()
    }

    /**
     * Prints every property, with unset ones shown as null.
     */
    override fun toString(): String = buildString {
        append("WorkloadInsightsTopContributorsRow(")
        append("accountId=$accountId,")
        append("localAz=$localAz,")
        append("localRegion=$localRegion,")
        append("localSubnetArn=$localSubnetArn,")
        append("localSubnetId=$localSubnetId,")
        append("localVpcArn=$localVpcArn,")
        append("localVpcId=$localVpcId,")
        append("remoteIdentifier=$remoteIdentifier,")
        append("value=$value")
        append(")")
    }

    /**
     * Nulls count as 0. A row with only value set to 5 hashes to 5: the eight null strings keep
     * result at 0 through each multiplication by 31, and the Long hash of 5 is 5.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (localAz?.hashCode() ?: 0)
        result = 31 * result + (localRegion?.hashCode() ?: 0)
        result = 31 * result + (localSubnetArn?.hashCode() ?: 0)
        result = 31 * result + (localSubnetId?.hashCode() ?: 0)
        result = 31 * result + (localVpcArn?.hashCode() ?: 0)
        result = 31 * result + (localVpcId?.hashCode() ?: 0)
        result = 31 * result + (remoteIdentifier?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Every property must match, with null equal only to null. A row with value 0 does not equal
     * one with value null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkloadInsightsTopContributorsRow

        if (accountId != other.accountId) return false
        if (localAz != other.localAz) return false
        if (localRegion != other.localRegion) return false
        if (localSubnetArn != other.localSubnetArn) return false
        if (localSubnetId != other.localSubnetId) return false
        if (localVpcArn != other.localVpcArn) return false
        if (localVpcId != other.localVpcId) return false
        if (remoteIdentifier != other.remoteIdentifier) return false
        if (value != other.value) return false

        return true
    }

    /**
     * With the default empty block, the new row equals this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): WorkloadInsightsTopContributorsRow = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var localAz: String? = null
        public var localRegion: String? = null
        public var localSubnetArn: String? = null
        public var localSubnetId: String? = null
        public var localVpcArn: String? = null
        public var localVpcId: String? = null
        public var remoteIdentifier: String? = null
        public var value: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkloadInsightsTopContributorsRow) : this() {
            this.accountId = x.accountId
            this.localAz = x.localAz
            this.localRegion = x.localRegion
            this.localSubnetArn = x.localSubnetArn
            this.localSubnetId = x.localSubnetId
            this.localVpcArn = x.localVpcArn
            this.localVpcId = x.localVpcId
            this.remoteIdentifier = x.remoteIdentifier
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): WorkloadInsightsTopContributorsRow = WorkloadInsightsTopContributorsRow(this)

        // With no required properties, there are no defaults to apply.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
