/*
 * Holds one optional scopeId in an immutable request value built through a Builder; invoke
 * configures a new Builder, and copy starts from an existing request.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetScopeRequest private constructor(builder: Builder) {
    public val scopeId: String? = builder.scopeId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetScopeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetScopeRequest(")
        append("scopeId=$scopeId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null scopeId hashes to 0, so all requests with no scopeId share one hash and also
        // compare equal.
        return scopeId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetScopeRequest

        if (scopeId != other.scopeId) return false

        return true
    }

    /**
     * Because the Builder is seeded from this request, copy {} returns an equal but distinct
     * object.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetScopeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scopeId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetScopeRequest) : this() {
            this.scopeId = x.scopeId
        }

        @PublishedApi
        internal fun build(): GetScopeRequest = GetScopeRequest(this)

        // Has nothing to fill in, since scopeId may stay null, and returns the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
