/*
 * Pairs an optional nextToken with a mandatory list of ScopeSummary entries in an immutable
 * response value. It is built through a Builder reached by invoke or copy, and equals, hashCode
 * and toString cover both fields.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListScopesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * requireNotNull rejects a Builder whose scopes is null with IllegalArgumentException; an
     * empty list passes.
     */
    public val scopes: List<ScopeSummary> = requireNotNull(builder.scopes) { "A non-null value must be provided for scopes" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListScopesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListScopesResponse(")
        append("nextToken=$nextToken,")
        append("scopes=$scopes")
        append(")")
    }

    override fun hashCode(): Int {
        // Unlike ListMonitorsResponse, the optional token comes first here, so the null fallback
        // to 0 applies to the starting value.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + scopes.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListScopesResponse

        if (nextToken != other.nextToken) return false
        if (scopes != other.scopes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListScopesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var scopes: List<ScopeSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListScopesResponse) : this() {
            this.nextToken = x.nextToken
            this.scopes = x.scopes
        }

        @PublishedApi
        internal fun build(): ListScopesResponse = ListScopesResponse(this)

        internal fun correctErrors(): Builder {
            // Replaces a null scopes with emptyList(), so a following build cannot fail.
            if (scopes == null) scopes = emptyList()
            return this
        }
    }
}
