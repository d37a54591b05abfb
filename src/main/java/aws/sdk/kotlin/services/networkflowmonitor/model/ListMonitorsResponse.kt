/*
 * Holds a mandatory list of MonitorSummary entries and an optional nextToken in an immutable
 * response value. It is built through a Builder via invoke or copy, and equals, hashCode and
 * toString cover both fields.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMonitorsResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if monitors was never set; an empty list is accepted, and
     * only null is rejected.
     */
    public val monitors: List<MonitorSummary> = requireNotNull(builder.monitors) { "A non-null value must be provided for monitors" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListMonitorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListMonitorsResponse(")
        append("monitors=$monitors,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A list's hash depends on each element and on order; because list equality is also
        // order-sensitive, two responses with the same monitors in different orders are unequal.
        var result = monitors.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMonitorsResponse

        if (monitors != other.monitors) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListMonitorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var monitors: List<MonitorSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListMonitorsResponse) : this() {
            this.monitors = x.monitors
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMonitorsResponse = ListMonitorsResponse(this)

        internal fun correctErrors(): Builder {
            // Turns a missing monitors list into emptyList(), so build succeeds; nextToken is left
            // null when absent.
            if (monitors == null) monitors = emptyList()
            return this
        }
    }
}
