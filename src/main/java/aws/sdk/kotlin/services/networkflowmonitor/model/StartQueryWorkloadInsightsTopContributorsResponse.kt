/*
 * Immutable result of starting a workload insights top contributors query, holding a required
 * query id. A builder left with a null queryId makes build() throw IllegalArgumentException,
 * unless correctErrors() has set it to an empty string first.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartQueryWorkloadInsightsTopContributorsResponse private constructor(builder: Builder) {
    /**
     * Checked once at construction, so a built response always has a non-null queryId.
     */
    public val queryId: String = requireNotNull(builder.queryId) { "A non-null value must be provided for queryId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartQueryWorkloadInsightsTopContributorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartQueryWorkloadInsightsTopContributorsResponse(")
        append("queryId=$queryId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash comes from queryId alone, which matches equals, as that is the only field
        // compared.
        return queryId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartQueryWorkloadInsightsTopContributorsResponse

        if (queryId != other.queryId) return false

        return true
    }

    /**
     * Copies queryId into a new builder before the block runs, so the original response is left
     * untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartQueryWorkloadInsightsTopContributorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartQueryWorkloadInsightsTopContributorsResponse) : this() {
            this.queryId = x.queryId
        }

        @PublishedApi
        internal fun build(): StartQueryWorkloadInsightsTopContributorsResponse = StartQueryWorkloadInsightsTopContributorsResponse(this)

        // Replaces only a null queryId with ""; any value already set, even an empty one, stays as
        // it is.
        internal fun correctErrors(): Builder {
            if (queryId == null) queryId = ""
            return this
        }
    }
}
