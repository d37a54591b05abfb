/*
 * Holds one row of top-contributor data in an immutable value with nine optional fields: a
 * DestinationCategory, the strings localAz, localIp, localRegion, localSubnetId, localVpcId and
 * remoteIp, a list of TraversedComponent entries and a Long value. No field is required, so any
 * Builder builds, even an empty one. Instances come from invoke or copy. equals, hashCode and
 * toString all walk the same nine fields in declaration order.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MonitorTopContributorsRow private constructor(builder: Builder) {
    public val destinationCategory: DestinationCategory? = builder.destinationCategory
    public val localAz: String? = builder.localAz
    public val localIp: String? = builder.localIp
    public val localRegion: String? = builder.localRegion
    public val localSubnetId: String? = builder.localSubnetId
    public val localVpcId: String? = builder.localVpcId
    public val remoteIp: String? = builder.remoteIp
    public val traversedComponents: List<TraversedComponent>? = builder.traversedComponents
    /**
     * value is a nullable Long, so an absent number stays null rather than becoming 0, and equals
     * tells the two apart.
     */
    public val value: Long? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MonitorTopContributorsRow = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MonitorTopContributorsRow(")
        append("destinationCategory=$destinationCategory,")
        append("localAz=$localAz,")
        append("localIp=$localIp,")
        append("localRegion=$localRegion,")
        append("localSubnetId=$localSubnetId,")
        append("localVpcId=$localVpcId,")
        append("remoteIp=$remoteIp,")
        append("traversedComponents=$traversedComponents,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the nine fields with factor 31 in declaration order, counting each null as 0, and
        // Int overflow simply wraps. For example, with only value = 2L set, the first eight steps
        // leave 0 and the last gives 31 * 0 + 2 = 2.
        var result = destinationCategory?.hashCode() ?: 0
        result = 31 * result + (localAz?.hashCode() ?: 0)
        result = 31 * result + (localIp?.hashCode() ?: 0)
        result = 31 * result + (localRegion?.hashCode() ?: 0)
        result = 31 * result + (localSubnetId?.hashCode() ?: 0)
        result = 31 * result + (localVpcId?.hashCode() ?: 0)
        result = 31 * result + (remoteIp?.hashCode() ?: 0)
        result = 31 * result + (traversedComponents?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonitorTopContributorsRow

        // Comparison stops at the first differing field; traversedComponents is compared as lists,
        // element by element in order, using each TraversedComponent's equals.
        if (destinationCategory != other.destinationCategory) return false
        if (localAz != other.localAz) return false
        if (localIp != other.localIp) return false
        if (localRegion != other.localRegion) return false
        if (localSubnetId != other.localSubnetId) return false
        if (localVpcId != other.localVpcId) return false
        if (remoteIp != other.remoteIp) return false
        if (traversedComponents != other.traversedComponents) return false
        if (value != other.value) return false

        return true
    }

    /**
     * copy keeps all nine values and lets the block override any of them; for example, copy {
     * value = null } clears only the number.
     */
    public fun copy(block: Builder.() -> Unit = {}): MonitorTopContributorsRow = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationCategory: DestinationCategory? = null
        public var localAz: String? = null
        public var localIp: String? = null
        public var localRegion: String? = null
        public var localSubnetId: String? = null
        public var localVpcId: String? = null
        public var remoteIp: String? = null
        public var traversedComponents: List<TraversedComponent>? = null
        public var value: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MonitorTopContributorsRow) : this() {
            this.destinationCategory = x.destinationCategory
            this.localAz = x.localAz
            this.localIp = x.localIp
            this.localRegion = x.localRegion
            this.localSubnetId = x.localSubnetId
            this.localVpcId = x.localVpcId
            this.remoteIp = x.remoteIp
            // Assigns the same list reference, so the copy shares it with the source.
            this.traversedComponents = x.traversedComponents
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): MonitorTopContributorsRow = MonitorTopContributorsRow(this)

        // Returns the Builder unchanged, since every field is nullable and there is nothing to
        // default before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
