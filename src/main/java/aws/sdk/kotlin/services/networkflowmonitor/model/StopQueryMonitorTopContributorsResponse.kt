/*
 * Empty result of stopping a monitor top contributors query. It carries no fields, so all
 * instances are interchangeable. Equality depends only on the runtime class, and the hash is the
 * class's hash, which keeps the two consistent.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopQueryMonitorTopContributorsResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopQueryMonitorTopContributorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "StopQueryMonitorTopContributorsResponse()"

    /**
     * All instances share this hash, since there is no state to mix in.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * There are no fields to carry over, so the builder seeded from an instance matches a
         * fresh one.
         */
        @PublishedApi
        internal constructor(x: StopQueryMonitorTopContributorsResponse) : this() {
        }

        @PublishedApi
        internal fun build(): StopQueryMonitorTopContributorsResponse = StopQueryMonitorTopContributorsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
