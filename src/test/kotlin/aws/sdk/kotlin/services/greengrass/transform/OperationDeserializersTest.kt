/*
 * Runs operation response readers on hand-built HTTP responses: success bodies with extra or
 * nested members, empty bodies, and error responses. In the error responses, code, message and
 * request id come from headers or body. Error cases check both the exception class chosen from the
 * code and what it carries, namely the parsed details and the original response.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.BadRequestException
import aws.sdk.kotlin.services.greengrass.model.GreengrassException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class OperationDeserializersTest {
    private val context = ExecutionContext()
    /**
     * Shared version response: Extra is an array that none of the readers expose, so each reader
     * must skip it and still read the four values around it.
     */
    private val version = """{"Arn":"a","CreationTimestamp":"t","Id":"i","Version":"v","Extra":[1]}"""

    @Test
    fun createConnectorDefinition() = runBlocking {
        val body = """{"Arn":"a","CreationTimestamp":"t0","Id":"i","LastUpdatedTimestamp":"t1","LatestVersion":"v","LatestVersionArn":"va","Name":"n"}"""
        // Status 201 is still in the 200 to 299 success range, so the body is read as a result,
        // not as an error.
        val r = CreateConnectorDefinitionOperationDeserializer().deserialize(context, response(201, body))
        assertEquals(listOf("a", "t0", "i", "t1", "v", "va", "n"), listOf(r.arn, r.creationTimestamp, r.id, r.lastUpdatedTimestamp, r.latestVersion, r.latestVersionArn, r.name))
    }

    @Test
    fun createCoreDefinition() = runBlocking {
        // Unlike the connector body, this one ends with a tags map, and the seven strings must
        // read the same with that map present.
        val body = """{"Arn":"a","CreationTimestamp":"t0","Id":"i","LastUpdatedTimestamp":"t1","LatestVersion":"v","LatestVersionArn":"va","Name":"n","tags":{"k":"v"}}"""
        val r = CreateCoreDefinitionOperationDeserializer().deserialize(context, response(201, body))
        assertEquals(listOf("a", "t0", "i", "t1", "v", "va", "n"), listOf(r.arn, r.creationTimestamp, r.id, r.lastUpdatedTimestamp, r.latestVersion, r.latestVersionArn, r.name))
    }

    @Test
    fun getCoreDefinitionReadsTagsAndTheMembersAfterThem() = runBlocking {
        // tags sits between Id and Name: its null entry is dropped, and the two members after the
        // map are still read.
        val body = """{"Id":"i","tags":{"env":"prod","none":null},"Name":"n","LatestVersionArn":"va"}"""
        val r = GetCoreDefinitionOperationDeserializer().deserialize(context, response(200, body))
        assertEquals(mapOf("env" to "prod"), r.tags)
        assertEquals(listOf("i", "n", "va"), listOf(r.id, r.name, r.latestVersionArn))
    }

    @Test
    fun createLoggerDefinitionVersion() = runBlocking {
        val r = CreateLoggerDefinitionVersionOperationDeserializer().deserialize(context, response(200, version))
        assertEquals(listOf("a", "t", "i", "v"), listOf(r.arn, r.creationTimestamp, r.id, r.version))
    }

    @Test
    fun getConnectorDefinitionVersion() = runBlocking {
        val r = GetConnectorDefinitionVersionOperationDeserializer().deserialize(context, response(200, version))
        assertEquals(listOf("a", "t", "i", "v"), listOf(r.arn, r.creationTimestamp, r.id, r.version))
    }

    @Test
    fun getCoreDefinitionVersion() = runBlocking {
        val r = GetCoreDefinitionVersionOperationDeserializer().deserialize(context, response(200, version))
        assertEquals(listOf("a", "t", "i", "v"), listOf(r.arn, r.creationTimestamp, r.id, r.version))
    }

    @Test
    fun getGroupCertificateConfiguration() = runBlocking {
        val body = """{"CertificateAuthorityExpiryInMilliseconds":"1","CertificateExpiryInMilliseconds":"2","GroupId":"g"}"""
        val r = GetGroupCertificateConfigurationOperationDeserializer().deserialize(context, response(200, body))
        assertEquals(listOf("1", "2", "g"), listOf(r.certificateAuthorityExpiryInMilliseconds, r.certificateExpiryInMilliseconds, r.groupId))
    }

    @Test
    fun resetDeploymentsWithAndWithoutBody() = runBlocking {
        val r = ResetDeploymentsOperationDeserializer().deserialize(context, response(200, """{"DeploymentId":"d","DeploymentArn":"da"}"""))
        assertEquals(listOf("da", "d"), listOf(r.deploymentArn, r.deploymentId))
        // A null body becomes HttpBody.Empty, and the reader is expected to return a result with
        // empty members rather than fail.
        assertNull(ResetDeploymentsOperationDeserializer().deserialize(context, response(200, null)).deploymentId)
    }

    @Test
    fun deletesSucceedWithoutBody() = runBlocking<Unit> {
        // Each delete reader must return a non-null result for a 200 response with no body.
        assertNotNull(DeleteConnectorDefinitionOperationDeserializer().deserialize(context, response(200, null)))
        assertNotNull(DeleteFunctionDefinitionOperationDeserializer().deserialize(context, response(200, null)))
        assertNotNull(DeleteGroupOperationDeserializer().deserialize(context, response(200, null)))
    }

    @Test
    fun badRequestCarriesItsMessageCodeAndRequestId() = runBlocking {
        // The code is the part of the error-type header before ':', here BadRequestException.
        // Header names match case-insensitively, and the request id comes from X-Amzn-RequestId.
        val headers = mapOf("X-Amzn-ErrorType" to "BadRequestException:http://internal/", "X-Amzn-RequestId" to "req-1")
        val body = """{"Message":"bad id"}"""
        val existing = assertFailsWith<BadRequestException> {
            DeleteFunctionDefinitionOperationDeserializer().deserialize(context, response(400, body, headers))
        }
        val shared = assertFailsWith<BadRequestException> {
            DeleteGroupOperationDeserializer().deserialize(context, response(400, body, headers))
        }
        // Both readers must build the same exception type, carrying the body's Message, the parsed
        // code, the request id and the 400 response.
        for (e in listOf(existing, shared)) {
            assertEquals("bad id", e.message)
            assertEquals("BadRequestException", e.errorDetails?.code)
            assertEquals("req-1", e.errorDetails?.requestId)
            assertEquals(400, e.httpResponse?.status?.value)
        }
    }

    @Test
    fun deleteDeviceDefinitionThrowsTheServiceError() = runBlocking<Unit> {
        val e = assertFailsWith<BadRequestException> {
            // With no X-Amzn-ErrorType header, the code comes from the body's code member; the
            // same reader then accepts an empty 200 response.
            DeleteDeviceDefinitionOperationDeserializer().deserialize(context, response(400, """{"code":"BadRequestException","Message":"in use"}"""))
        }
        assertEquals("in use", e.message)
        assertNotNull(DeleteDeviceDefinitionOperationDeserializer().deserialize(context, response(200, null)))
    }

    @Test
    fun otherCodeBecomesAPlainGreengrassException() = runBlocking {
        val e = assertFailsWith<GreengrassException> {
            // __type is cut after '#', giving InternalServerErrorException. The test expects
            // exactly GreengrassException, not a subclass, with the message read from the
            // lowercase member.
            GetCoreDefinitionVersionOperationDeserializer().deserialize(context, response(500, """{"__type":"ns#InternalServerErrorException","message":"boom"}"""))
        }
        assertEquals(GreengrassException::class, e::class)
        assertEquals("boom", e.message)
        assertEquals("InternalServerErrorException", e.errorDetails?.code)
    }

    @Test
    fun bodyThatIsNotJsonFailsToParse() = runBlocking {
        val e = assertFailsWith<GreengrassException> {
            // The error reader throws on a body that is not a JSON object. The test expects that
            // failure as the cause, no error details, and the 502 response still attached.
            DeleteFunctionDefinitionOperationDeserializer().deserialize(context, response(502, "<html>Bad Gateway</html>"))
        }
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
        assertNull(e.errorDetails)
        assertEquals(502, e.httpResponse?.status?.value)
    }
}
