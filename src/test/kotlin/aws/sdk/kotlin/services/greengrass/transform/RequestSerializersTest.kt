/*
 * Checks request serializers end to end: HTTP method, percent-encoded path, JSON content type,
 * headers and exact body text. A few document serializers are also run directly on a
 * JsonSerializer. Expected bodies are compared as exact strings, so member order, the absence of
 * whitespace and the omission of null members all matter.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.Core
import aws.sdk.kotlin.services.greengrass.model.CoreDefinitionVersion
import aws.sdk.kotlin.services.greengrass.model.CreateCoreDefinitionRequest
import aws.sdk.kotlin.services.greengrass.model.CreateLoggerDefinitionRequest
import aws.sdk.kotlin.services.greengrass.model.CreateSubscriptionDefinitionVersionRequest
import aws.sdk.kotlin.services.greengrass.model.DeleteDeviceDefinitionRequest
import aws.sdk.kotlin.services.greengrass.model.DeleteFunctionDefinitionRequest
import aws.sdk.kotlin.services.greengrass.model.FunctionExecutionConfig
import aws.sdk.kotlin.services.greengrass.model.FunctionIsolationMode
import aws.sdk.kotlin.services.greengrass.model.FunctionRunAsConfig
import aws.sdk.kotlin.services.greengrass.model.Logger
import aws.sdk.kotlin.services.greengrass.model.LoggerComponent
import aws.sdk.kotlin.services.greengrass.model.LoggerDefinitionVersion
import aws.sdk.kotlin.services.greengrass.model.LoggerLevel
import aws.sdk.kotlin.services.greengrass.model.LoggerType
import aws.sdk.kotlin.services.greengrass.model.Resource
import aws.sdk.kotlin.services.greengrass.model.ResourceDataContainer
import aws.sdk.kotlin.services.greengrass.model.Subscription
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class RequestSerializersTest {
    /**
     * Runs the writer on a fresh JsonSerializer and returns what it produced as text.
     */
    private fun json(write: (Serializer) -> Unit) = JsonSerializer().also(write).toByteArray().decodeToString()

    /**
     * Content-Type is looked up case-insensitively, and a request with no body reads as null,
     * which fails the body check.
     */
    private fun assertJsonPost(request: HttpRequestBuilder, path: String, body: String) {
        assertEquals(HttpMethod.POST, request.method)
        assertEquals(path, request.url.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(body, request.body.readAll()?.decodeToString())
    }

    @Test
    fun createCoreDefinitionSendsTheTokenOnlyWhenThereIsOne() = runBlocking {
        val input = CreateCoreDefinitionRequest {
            amznClientToken = "t-1"
            initialVersion = CoreDefinitionVersion { cores = listOf(Core { id = "c"; syncShadow = false }) }
        }
        val request = CreateCoreDefinitionOperationSerializer().serialize(ExecutionContext(), input)
        // The client token goes into the X-Amzn-Client-Token header, not the body, and the body
        // holds only InitialVersion.
        assertJsonPost(request, "/greengrass/definition/cores", """{"InitialVersion":{"Cores":[{"Id":"c","SyncShadow":false}]}}""")
        assertEquals("t-1", request.headers["X-Amzn-Client-Token"])
        // The test expects an empty token to send no header at all.
        val untokened = CreateCoreDefinitionOperationSerializer().serialize(ExecutionContext(), CreateCoreDefinitionRequest { amznClientToken = "" })
        assertNull(untokened.headers["X-Amzn-Client-Token"])
    }

    @Test
    fun createLoggerDefinitionWritesLoggersNameAndTags() = runBlocking {
        val input = CreateLoggerDefinitionRequest {
            name = "logs"
            tags = emptyMap()
            initialVersion = LoggerDefinitionVersion {
                loggers = listOf(Logger { component = LoggerComponent.Lambda; id = "l"; level = LoggerLevel.Warn; space = 128; type = LoggerType.AwsCloudWatch })
            }
        }
        // An empty tags map is still written as {}. Enum values use their wire names: Warn becomes
        // WARN and AwsCloudWatch becomes AWSCloudWatch.
        assertJsonPost(
            CreateLoggerDefinitionOperationSerializer().serialize(ExecutionContext(), input),
            "/greengrass/definition/loggers",
            """{"InitialVersion":{"Loggers":[{"Component":"Lambda","Id":"l","Level":"WARN","Space":128,"Type":"AWSCloudWatch"}]},"Name":"logs","tags":{}}""",
        )
    }

    @Test
    fun createSubscriptionDefinitionVersionPostsToTheEncodedId() = runBlocking {
        val input = CreateSubscriptionDefinitionVersionRequest { subscriptionDefinitionId = "s 1"; subscriptions = emptyList() }
        // The space in the id is percent-encoded as %20 in the path label, and an empty
        // subscriptions list is written as [].
        assertJsonPost(
            CreateSubscriptionDefinitionVersionOperationSerializer().serialize(ExecutionContext(), input),
            "/greengrass/definition/subscriptions/s%201/versions",
            """{"Subscriptions":[]}""",
        )
    }

    @Test
    fun deleteDeviceDefinitionEncodesTheIdIntoThePath() = runBlocking {
        val request = DeleteDeviceDefinitionOperationSerializer().serialize(ExecutionContext(), DeleteDeviceDefinitionRequest { deviceDefinitionId = "a b/ü" })
        assertEquals(HttpMethod.DELETE, request.method)
        // Each UTF-8 byte outside the unreserved set is encoded: space becomes %20, the slash
        // becomes %2F so it cannot split the path, and ü's two bytes C3 BC become %C3%BC.
        assertEquals("/greengrass/definition/devices/a%20b%2F%C3%BC", request.url.path)
    }

    @Test
    fun deleteFunctionDefinitionKeepsUnreservedCharacters() = runBlocking {
        val request = DeleteFunctionDefinitionOperationSerializer().serialize(ExecutionContext(), DeleteFunctionDefinitionRequest { functionDefinitionId = "f-1.x_~" })
        assertEquals(HttpMethod.DELETE, request.method)
        // Letters, digits and - . _ ~ are unreserved, so the id appears in the path unchanged.
        assertEquals("/greengrass/definition/functions/f-1.x_~", request.url.path)
    }

    @Test
    fun subscriptionVersionBodyWritesEachSubscriptionInOrder() {
        val input = CreateSubscriptionDefinitionVersionRequest {
            subscriptionDefinitionId = "s"
            subscriptions = listOf(Subscription { id = "1"; source = "cloud"; subject = "t/#"; target = "arn:f" }, Subscription { id = "2" })
        }
        // The second subscription has only an id, so its object holds just Id, and the list keeps
        // its input order.
        assertEquals(
            """{"Subscriptions":[{"Id":"1","Source":"cloud","Subject":"t/#","Target":"arn:f"},{"Id":"2"}]}""",
            serializeCreateSubscriptionDefinitionVersionOperationBody(ExecutionContext(), input).decodeToString(),
        )
    }

    @Test
    fun resourceDocumentLeavesNullMembersOut() {
        val input = Resource { id = "r1"; resourceDataContainer = ResourceDataContainer {} }
        // Null members are left out, and the empty container is written as {}.
        assertEquals("""{"Id":"r1","ResourceDataContainer":{}}""", json { serializeResourceDocument(it, input) })
    }

    @Test
    fun functionExecutionConfigNestsRunAs() {
        val input = FunctionExecutionConfig { isolationMode = FunctionIsolationMode.NoContainer; runAs = FunctionRunAsConfig { uid = 1000 } }
        // runAs is written as a nested object that holds only its set Uid.
        assertEquals("""{"IsolationMode":"NoContainer","RunAs":{"Uid":1000}}""", json { serializeFunctionExecutionConfigDocument(it, input) })
    }
}
