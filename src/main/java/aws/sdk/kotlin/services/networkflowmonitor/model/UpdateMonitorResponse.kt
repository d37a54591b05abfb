/*
 * Holds the result of a monitor update: monitorArn, monitorName and monitorStatus are required,
 * while the resource lists and tags may be null. build hands the Builder to the private
 * constructor, whose requireNotNull checks throw IllegalArgumentException if a required value is
 * still null. Calling correctErrors before build lets a reply that lacks those values still
 * produce an object. copy takes the same path through a pre-filled Builder.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateMonitorResponse private constructor(builder: Builder) {
    public val localResources: List<MonitorLocalResource>? = builder.localResources
    /**
     * A missing required value fails here, during build, rather than later when it is read, and
     * the message names the property.
     */
    public val monitorArn: String = requireNotNull(builder.monitorArn) { "A non-null value must be provided for monitorArn" }
    public val monitorName: String = requireNotNull(builder.monitorName) { "A non-null value must be provided for monitorName" }
    public val monitorStatus: MonitorStatus = requireNotNull(builder.monitorStatus) { "A non-null value must be provided for monitorStatus" }
    public val remoteResources: List<MonitorRemoteResource>? = builder.remoteResources
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateMonitorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateMonitorResponse(")
        append("localResources=$localResources,")
        append("monitorArn=$monitorArn,")
        append("monitorName=$monitorName,")
        append("monitorStatus=$monitorStatus,")
        append("remoteResources=$remoteResources,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Required properties are hashed directly because they cannot be null. Optional ones count as
     * 0 when null, so missing lists and tags add nothing beyond each multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = localResources?.hashCode() ?: 0
        result = 31 * result + monitorArn.hashCode()
        result = 31 * result + monitorName.hashCode()
        result = 31 * result + monitorStatus.hashCode()
        result = 31 * result + (remoteResources?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMonitorResponse

        if (localResources != other.localResources) return false
        if (monitorArn != other.monitorArn) return false
        if (monitorName != other.monitorName) return false
        if (monitorStatus != other.monitorStatus) return false
        if (remoteResources != other.remoteResources) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateMonitorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var localResources: List<MonitorLocalResource>? = null
        public var monitorArn: String? = null
        public var monitorName: String? = null
        public var monitorStatus: MonitorStatus? = null
        public var remoteResources: List<MonitorRemoteResource>? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateMonitorResponse) : this() {
            this.localResources = x.localResources
            this.monitorArn = x.monitorArn
            this.monitorName = x.monitorName
            this.monitorStatus = x.monitorStatus
            this.remoteResources = x.remoteResources
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): UpdateMonitorResponse = UpdateMonitorResponse(this)

        // Fills only those required properties that are still null, then returns the builder so
        // the call can chain into build. Without this step, build on a partial builder throws. A
        // missing status becomes the SdkUnknown variant with a fixed note rather than any known
        // status value.
        internal fun correctErrors(): Builder {
            if (monitorArn == null) monitorArn = ""
            if (monitorName == null) monitorName = ""
            if (monitorStatus == null) monitorStatus = MonitorStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
