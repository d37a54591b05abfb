/*
 * Holds the identifier of a started top-contributors query, a required string that is checked when
 * the object is built. A Builder collects the value, either empty through the companion invoke or
 * prefilled from an existing response through copy, and build hands it to the private constructor.
 * Equality, hashing and toString use queryId only.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class StartQueryMonitorTopContributorsResponse private constructor(builder: Builder) {
    /**
     * The unique identifier for the top contributors query that was initiated.
     */
    public val queryId: kotlin.String = requireNotNull(builder.queryId) { "A non-null value must be provided for queryId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryMonitorTopContributorsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartQueryMonitorTopContributorsResponse(")
        append("queryId=$queryId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // After construction queryId is never null, so unlike a nullable field it needs no 0
        // fallback.
        return queryId.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryMonitorTopContributorsResponse

        if (queryId != other.queryId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryMonitorTopContributorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
         // This is nullable in the builder so it can start unset, but build rejects null unless
         // correctErrors has run first.
         var queryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryMonitorTopContributorsResponse) : this() {
            this.queryId = x.queryId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.networkflowmonitor.model.StartQueryMonitorTopContributorsResponse = StartQueryMonitorTopContributorsResponse(this)

        internal fun correctErrors(): Builder = apply {
            // Replaces a missing queryId with an empty string, so a later build passes the
            // requireNotNull check instead of throwing IllegalArgumentException.
            if (queryId == null) queryId = ""
        }
    }
}
