/*
 * Models an outcome with no fields, built by running a lambda on an empty Builder through the
 * companion invoke. With no state to compare, equality only checks that the other object has the
 * same class, and hashing uses the class itself.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public class TagResourceResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "TagResourceResponse()"

    /**
     * Every instance shares this class-based hash, consistent with all instances being equal.
     */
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

        @kotlin.PublishedApi
        internal constructor(x: TagResourceResponse) : this() {
        }

        @kotlin.PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
