/*
 * Base exception type for this service's errors, passing a message and an optional cause to
 * ServiceException.
 */
package aws.sdk.kotlin.services.networkflowmonitor.model

import aws.smithy.kotlin.runtime.ServiceException

public open class NetworkFlowMonitorException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
