/*
 * Holds the inputs for updating a monitor: monitorName plus lists of local and remote resources to
 * add or remove, all optional. Callers fill a Builder inside the companion invoke or copy, and
 * build hands it to the private constructor, which moves each builder value into a read-only
 * property with no checks. The builder's list references are stored as given, not copied.
 * toString, hashCode and equals all cover the five properties in the same order.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateMonitorRequest private constructor(builder: Builder) {
    public val localResourcesToAdd: List<MonitorLocalResource>? = builder.localResourcesToAdd
    public val localResourcesToRemove: List<MonitorLocalResource>? = builder.localResourcesToRemove
    public val monitorName: String? = builder.monitorName
    public val remoteResourcesToAdd: List<MonitorRemoteResource>? = builder.remoteResourcesToAdd
    public val remoteResourcesToRemove: List<MonitorRemoteResource>? = builder.remoteResourcesToRemove

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateMonitorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateMonitorRequest(")
        append("localResourcesToAdd=$localResourcesToAdd,")
        append("localResourcesToRemove=$localResourcesToRemove,")
        append("monitorName=$monitorName,")
        append("remoteResourcesToAdd=$remoteResourcesToAdd,")
        append("remoteResourcesToRemove=$remoteResourcesToRemove")
        append(")")
    }

    /**
     * Folds the five hashes together with the factor 31, counting null as 0. A request with only
     * monitorName set to a string of hash h ends as 31*31*h = 961*h, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = localResourcesToAdd?.hashCode() ?: 0
        result = 31 * result + (localResourcesToRemove?.hashCode() ?: 0)
        result = 31 * result + (monitorName?.hashCode() ?: 0)
        result = 31 * result + (remoteResourcesToAdd?.hashCode() ?: 0)
        result = 31 * result + (remoteResourcesToRemove?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMonitorRequest

        if (localResourcesToAdd != other.localResourcesToAdd) return false
        if (localResourcesToRemove != other.localResourcesToRemove) return false
        if (monitorName != other.monitorName) return false
        if (remoteResourcesToAdd != other.remoteResourcesToAdd) return false
        if (remoteResourcesToRemove != other.remoteResourcesToRemove) return false

        return true
    }

    /**
     * Starts a builder pre-filled from this request, applies the block and builds a new request.
     * With the default empty block, the result equals this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateMonitorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var localResourcesToAdd: List<MonitorLocalResource>? = null
        public var localResourcesToRemove: List<MonitorLocalResource>? = null
        public var monitorName: String? = null
        public var remoteResourcesToAdd: List<MonitorRemoteResource>? = null
        public var remoteResourcesToRemove: List<MonitorRemoteResource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateMonitorRequest) : this() {
            this.localResourcesToAdd = x.localResourcesToAdd
            this.localResourcesToRemove = x.localResourcesToRemove
            this.monitorName = x.monitorName
            this.remoteResourcesToAdd = x.remoteResourcesToAdd
            this.remoteResourcesToRemove = x.remoteResourcesToRemove
        }

        @PublishedApi
        internal fun build(): UpdateMonitorRequest = UpdateMonitorRequest(this)

        // No property is required here, so there is nothing to fill in before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
