/*
 * Builds a WorkloadInsightsTopContributorsDataPoint from one JSON object read through a
 * caller-supplied Deserializer, filling label, a list of timestamps and a list of double values.
 * The descriptors built on each call tell deserializeStruct which JSON names map to which field
 * index, and the when-loop dispatches on that index. Both lists reject null elements with a
 * DeserializationException, and unknown members are skipped.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.WorkloadInsightsTopContributorsDataPoint
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeWorkloadInsightsTopContributorsDataPointDocument(deserializer: Deserializer): WorkloadInsightsTopContributorsDataPoint {
    val builder = WorkloadInsightsTopContributorsDataPoint.Builder()
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("label"))
    val TIMESTAMPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("timestamps"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABEL_DESCRIPTOR)
        field(TIMESTAMPS_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    // Fields may arrive in any order. Each matched field overwrites its builder property, so a
    // repeated key keeps its last value, and the loop ends when findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                TIMESTAMPS_DESCRIPTOR.index -> builder.timestamps =
                    deserializer.deserializeList(TIMESTAMPS_DESCRIPTOR) {
                        val col0 = mutableListOf<Instant>()
                        while (hasNextElement()) {
                            // null elements are not allowed in this list
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'timestamps'.")
                            }
                            // Each element is parsed as epoch seconds, so [0, 60] yields two
                            // Instants one minute apart.
                            val el0 = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                            col0.add(el0)
                        }
                        col0
                    }
                VALUES_DESCRIPTOR.index -> builder.values =
                    deserializer.deserializeList(VALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<Double>()
                        while (hasNextElement()) {
                            // This is the same null check as for timestamps: [1.5, null] fails on
                            // the second element instead of adding a placeholder.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'values'.")
                            }
                            val el0 = deserializeDouble()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build on every path that finishes parsing.
    return builder.correctErrors().build()
}
