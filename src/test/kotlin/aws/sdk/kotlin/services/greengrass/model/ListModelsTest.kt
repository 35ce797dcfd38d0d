/*
 * Checks that three list-operation models behave as values. Builders given equal values produce
 * equal objects and hash codes, and copy changes only the properties set in its block. toString
 * names every property, shows unset ones as null, and uses the alphabetical order of the expected
 * strings.
 */
package aws.sdk.kotlin.services.greengrass.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ListModelsTest {
    @Test
    fun listDeploymentsResponse() {
        val a = ListDeploymentsResponse { deployments = listOf(Deployment { deploymentId = "d1" }); nextToken = "n" }
        val b = ListDeploymentsResponse { deployments = listOf(Deployment { deploymentId = "d1" }); nextToken = "n" }
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // c starts from a's values with only nextToken replaced, so it differs from a while
        // keeping the same deployments list.
        val c = a.copy { nextToken = "m" }
        assertNotEquals(a, c)
        assertEquals(a.deployments, c.deployments)
        assertEquals(
            "ListDeploymentsResponse(deployments=[Deployment(createdAt=null,deploymentArn=null,deploymentId=d1,groupArn=null)],nextToken=n)",
            a.toString(),
        )
    }

    @Test
    fun listDeviceDefinitionVersionsRequest() {
        // maxResults is a string here, and toString shows it as 10 without quotes.
        val a = ListDeviceDefinitionVersionsRequest { deviceDefinitionId = "dd"; maxResults = "10" }
        val b = ListDeviceDefinitionVersionsRequest { deviceDefinitionId = "dd"; maxResults = "10" }
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        val c = a.copy { nextToken = "t" }
        assertNotEquals(a, c)
        assertEquals("dd", c.deviceDefinitionId)
        assertEquals("ListDeviceDefinitionVersionsRequest(deviceDefinitionId=dd,maxResults=10,nextToken=t)", c.toString())
    }

    @Test
    fun listDeviceDefinitionVersionsResponse() {
        val a = ListDeviceDefinitionVersionsResponse { versions = listOf(VersionInformation { id = "i"; version = "1" }) }
        val b = ListDeviceDefinitionVersionsResponse { versions = listOf(VersionInformation { id = "i"; version = "1" }) }
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // The replacement list differs from a's only in the nested version, 1 versus 2, and that
        // difference alone must make the responses unequal.
        val c = a.copy { versions = listOf(VersionInformation { id = "i"; version = "2" }) }
        assertNotEquals(a, c)
        assertEquals(
            "ListDeviceDefinitionVersionsResponse(nextToken=null,versions=[VersionInformation(arn=null,creationTimestamp=null,id=i,version=2)])",
            c.toString(),
        )
    }
}
