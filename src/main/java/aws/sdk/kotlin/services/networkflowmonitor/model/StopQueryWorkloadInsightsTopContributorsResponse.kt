/*
 * Represents a result with no fields as an immutable value, created by running a lambda on an
 * empty Builder through the companion invoke. With no state, every instance prints the same text,
 * hashes to its class's hash code and equals any other instance of exactly the same class.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public class StopQueryWorkloadInsightsTopContributorsResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StopQueryWorkloadInsightsTopContributorsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "StopQueryWorkloadInsightsTopContributorsResponse()"

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        @kotlin.PublishedApi
        internal constructor()

        /**
         * Takes an existing instance but has nothing to copy from it.
         */
        @kotlin.PublishedApi
        internal constructor(x: StopQueryWorkloadInsightsTopContributorsResponse) : this() {
        }

        @kotlin.PublishedApi
        internal fun build(): StopQueryWorkloadInsightsTopContributorsResponse = StopQueryWorkloadInsightsTopContributorsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
