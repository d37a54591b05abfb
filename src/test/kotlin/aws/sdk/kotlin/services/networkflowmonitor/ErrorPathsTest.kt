/*
 * Checks how the Network Flow Monitor client turns failures into exceptions. It does this both
 * through calls to a local service and by handing hand-built HTTP calls straight to single
 * operation deserializers. JUnit makes a new instance for each test, so each test gets its own
 * server, which is stopped after it. The tests check the exception class, exactly or by subtype,
 * and what the error metadata attributes hold.
 */
package aws.sdk.kotlin.services.networkflowmonitor

import aws.sdk.kotlin.services.networkflowmonitor.model.*
import aws.sdk.kotlin.services.networkflowmonitor.serde.GetQueryStatusMonitorTopContributorsOperationDeserializer
import aws.sdk.kotlin.services.networkflowmonitor.serde.GetScopeOperationDeserializer
import aws.sdk.kotlin.services.networkflowmonitor.serde.ListMonitorsOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import standin.startStandInService

class ErrorPathsTest {
    private val server = startStandInService(0)
    private val client = NetworkFlowMonitorClient("http://127.0.0.1:${server.address.port}")

    @AfterEach
    fun stop() = server.stop(0)

    /**
     * Pairs the call with the same bytes, since deserialize takes the payload apart from the
     * response body. A non-null code goes in the X-Amzn-Errortype header, which
     * RestJsonErrorDeserializer prefers over any code in the body.
     */
    private fun call(status: Int, body: String, code: String? = null) = HttpCall(
        HttpResponse(HttpStatusCode(status), Headers(code?.let { mapOf("X-Amzn-Errortype" to listOf(it)) } ?: emptyMap()), HttpBody.fromBytes(body.toByteArray())),
    ) to body.toByteArray()

    private fun scopeError(code: String): NetworkFlowMonitorException {
        val (call, payload) = call(500, """{"message":"boom"}""", code)
        return assertThrows(NetworkFlowMonitorException::class.java) { GetScopeOperationDeserializer().deserialize(ExecutionContext(), call, payload) }
    }

    @Test
    fun errorCodesMapToModelledExceptionsWithMetadata() {
        // Goes over HTTP to the local service. Its code and message are expected under the
        // ErrorCode and ErrorMessage keys that setAseErrorMetadata fills.
        val missing = assertThrows(ResourceNotFoundException::class.java) { client.getScope(GetScopeRequest { scopeId = "no-such-scope" }) }
        val attributes = missing.sdkErrorMetadata.attributes
        assertEquals("ResourceNotFoundException", attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("scope no-such-scope not found", attributes[ServiceErrorMetadata.ErrorMessage])
        assertEquals(missing.message, attributes[ServiceErrorMetadata.ErrorMessage])

        val invalid = assertThrows(ValidationException::class.java) {
            client.startQueryMonitorTopContributors(StartQueryMonitorTopContributorsRequest {
                monitorName = "web-monitor"
                startTime = Instant(java.time.Instant.parse("2026-12-01T00:00:00Z"))
                endTime = Instant(java.time.Instant.parse("2026-12-02T00:00:00Z"))
            })
        }
        assertEquals("metricName is required", invalid.message)

        // A known code must give its modelled subclass, which the cast enforces, with ErrorType
        // Server.
        assertEquals(ServiceException.ErrorType.Server, (scopeError("InternalServerException") as InternalServerException).sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        // An unmodelled code must give the base class itself, keeping the body message and the
        // header code. It is checked by javaClass because assertThrows also passes for subclasses.
        val unknown = scopeError("SomethingNewException")
        assertEquals(NetworkFlowMonitorException::class.java, unknown.javaClass)
        assertEquals("boom", unknown.message)
        assertEquals("SomethingNewException", unknown.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun unparseableErrorBodyKeepsTheParseFailureAsCause() {
        // There is no error-type header and the body is not JSON, so reading the error details
        // fails. The exception must still be the base class, carry a cause, and hold the 500
        // response as ProtocolResponse.
        val (call, payload) = call(500, "<html>bad gateway</html>")
        val ex = assertThrows(NetworkFlowMonitorException::class.java) { GetScopeOperationDeserializer().deserialize(ExecutionContext(), call, payload) }
        assertEquals(NetworkFlowMonitorException::class.java, ex.javaClass)
        assertNotNull(ex.cause)
        assertEquals(call.response.status, (ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status)
    }

    @Test
    fun nullLabelFailsBeforeAnyRequest() {
        // Both calls below must fail with IllegalArgumentException: the first has no scopeId, and
        // the second has only monitorName set.
        val offline = NetworkFlowMonitorClient("http://127.0.0.1:1")
        assertThrows(IllegalArgumentException::class.java) { offline.getScope(GetScopeRequest {}) }
        assertThrows(IllegalArgumentException::class.java) { offline.stopQueryMonitorTopContributors(StopQueryMonitorTopContributorsRequest { monitorName = "web-monitor" }) }
    }

    @Test
    fun unknownEnumValueAndUnknownKeys() {
        // The nested status inside extra must be skipped whole, so only the top-level PAUSED is
        // read. PAUSED is not a known QueryStatus and must be kept as SdkUnknown.
        val (call, payload) = call(200, """{"extra":{"nested":[1,{"status":"x"}]},"status":"PAUSED"}""")
        val response = GetQueryStatusMonitorTopContributorsOperationDeserializer().deserialize(ExecutionContext(), call, payload)
        assertEquals(QueryStatus.SdkUnknown("PAUSED"), response.status)
    }

    @Test
    fun jsonNullInsideAListFails() {
        // A null list element must fail with a message naming the monitors field.
        val (call, payload) = call(200, """{"monitors":[null]}""")
        val ex = assertThrows(DeserializationException::class.java) { ListMonitorsOperationDeserializer().deserialize(ExecutionContext(), call, payload) }
        assertEquals("Invalid server response, missing required field from 'monitors'.", ex.message)
    }
}
