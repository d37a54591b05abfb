/*
 * Closed union with one known case, AccountId; asAccountId throws ClassCastException on
 * SdkUnknown, while asAccountIdOrNull returns null.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

public sealed class TargetId {
    public data class AccountId(public val value: kotlin.String) : TargetId()
    public object SdkUnknown : TargetId()

    public fun asAccountId(): kotlin.String = (this as AccountId).value
    public fun asAccountIdOrNull(): kotlin.String? = (this as? AccountId)?.value

}
