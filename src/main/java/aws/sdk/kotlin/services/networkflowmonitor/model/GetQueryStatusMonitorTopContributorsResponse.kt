/*
 * Holds the single required status of a monitor top-contributors query. Building without a status
 * throws, unless correctErrors runs first and fills in a placeholder SdkUnknown value.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryStatusMonitorTopContributorsResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's status
     * is null, so a built response never has a null status.
     */
    public val status: QueryStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryStatusMonitorTopContributorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryStatusMonitorTopContributorsResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // No null check is needed, because status is non-null once the object is constructed.
        return status.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryStatusMonitorTopContributorsResponse

        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetQueryStatusMonitorTopContributorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nullable only in the builder. It must be set or corrected before build.
        public var status: QueryStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryStatusMonitorTopContributorsResponse) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GetQueryStatusMonitorTopContributorsResponse = GetQueryStatusMonitorTopContributorsResponse(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing status with SdkUnknown("no value provided"), so build succeeds.
            if (status == null) status = QueryStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
