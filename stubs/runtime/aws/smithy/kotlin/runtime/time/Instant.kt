// Stand-in for the runtime that the client imports: timestamps over java.time.Instant.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { ISO_8601, EPOCH_SECONDS }

public class Instant(public val value: java.time.Instant) : Comparable<Instant> {
    override fun compareTo(other: Instant): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}
