/*
 * Holds the two optional inputs that name a monitor top-contributors query for a status check,
 * monitorName and queryId, as read-only fields built through Builder. The same pair appears in the
 * matching results request. Nothing is validated at build time. equals and hashCode compare both
 * fields, and only on instances of exactly this class.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryStatusMonitorTopContributorsRequest private constructor(builder: Builder) {
    public val monitorName: String? = builder.monitorName

    public val queryId: String? = builder.queryId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryStatusMonitorTopContributorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryStatusMonitorTopContributorsRequest(")
        append("monitorName=$monitorName,")
        append("queryId=$queryId")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with both fields null the hash is 0. With monitorName null and a queryId set,
        // the hash is just the queryId's hash.
        var result = monitorName?.hashCode() ?: 0
        result = 31 * result + (queryId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryStatusMonitorTopContributorsRequest

        if (monitorName != other.monitorName) return false
        if (queryId != other.queryId) return false

        return true
    }

    /**
     * Makes a new request seeded with monitorName and queryId, then applies block to it.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetQueryStatusMonitorTopContributorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var monitorName: String? = null

        public var queryId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryStatusMonitorTopContributorsRequest) : this() {
            this.monitorName = x.monitorName
            this.queryId = x.queryId
        }

        @PublishedApi
        internal fun build(): GetQueryStatusMonitorTopContributorsRequest = GetQueryStatusMonitorTopContributorsRequest(this)

        // Both fields are optional, so nothing is corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
