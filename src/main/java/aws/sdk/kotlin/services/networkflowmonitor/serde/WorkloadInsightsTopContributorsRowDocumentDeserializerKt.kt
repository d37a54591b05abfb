/*
 * Builds a WorkloadInsightsTopContributorsRow from one JSON object read through a caller-supplied
 * Deserializer. Eight string members named for account, local zone, region, subnet, VPC and remote
 * identifier are copied as-is, and the numeric value is read as a Long. Descriptors are registered
 * in OBJ_DESCRIPTOR so deserializeStruct can report a field index, which the when-loop maps to a
 * builder property, and unknown members are skipped.
 */
package aws.sdk.kotlin.services.networkflowmonitor.serde

import aws.sdk.kotlin.services.networkflowmonitor.model.WorkloadInsightsTopContributorsRow
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWorkloadInsightsTopContributorsRowDocument(deserializer: Deserializer): WorkloadInsightsTopContributorsRow {
    val builder = WorkloadInsightsTopContributorsRow.Builder()
    // Each descriptor pairs a JSON member name with its serial kind. The name must match the wire
    // key for the field to be recognized instead of skipped.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val LOCALAZ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localAz"))
    val LOCALREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localRegion"))
    val LOCALSUBNETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localSubnetArn"))
    val LOCALSUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localSubnetId"))
    val LOCALVPCARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localVpcArn"))
    val LOCALVPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localVpcId"))
    val REMOTEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("remoteIdentifier"))
    // value is declared as SerialKind.Long and read with deserializeLong, so a JSON number such as
    // 4200000000, which is beyond Int range, still fits.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(LOCALAZ_DESCRIPTOR)
        field(LOCALREGION_DESCRIPTOR)
        field(LOCALSUBNETARN_DESCRIPTOR)
        field(LOCALSUBNETID_DESCRIPTOR)
        field(LOCALVPCARN_DESCRIPTOR)
        field(LOCALVPCID_DESCRIPTOR)
        field(REMOTEIDENTIFIER_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Members absent from the JSON leave their builder properties untouched, so a row with only
    // accountId and value sets just those two properties.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                LOCALAZ_DESCRIPTOR.index -> builder.localAz = deserializeString()
                LOCALREGION_DESCRIPTOR.index -> builder.localRegion = deserializeString()
                LOCALSUBNETARN_DESCRIPTOR.index -> builder.localSubnetArn = deserializeString()
                LOCALSUBNETID_DESCRIPTOR.index -> builder.localSubnetId = deserializeString()
                LOCALVPCARN_DESCRIPTOR.index -> builder.localVpcArn = deserializeString()
                LOCALVPCID_DESCRIPTOR.index -> builder.localVpcId = deserializeString()
                REMOTEIDENTIFIER_DESCRIPTOR.index -> builder.remoteIdentifier = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeLong()
                null -> break
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied before build, the same as in the data-point and error
    // deserializers.
    return builder.correctErrors().build()
}
