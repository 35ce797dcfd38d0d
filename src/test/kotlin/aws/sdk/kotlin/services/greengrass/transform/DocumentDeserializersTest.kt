/*
 * Feeds JSON text straight to individual document readers and checks the model each one builds.
 * The cases cover unknown members, null values, member order, and nested objects, lists and maps.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.FunctionIsolationMode
import aws.sdk.kotlin.services.greengrass.model.Permission
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class DocumentDeserializersTest {
    private fun reader(json: String) = JsonDeserializer(json.encodeToByteArray())

    @Test
    fun definitionInformationSkipsUnknownMembersAndNullTags() {
        // The unknown member holds an object with a nested array and object, and it must be
        // skipped whole. A null Id leaves id null, the null tag value is dropped, and Name, which
        // comes after all of them, is still read.
        val info = deserializeDefinitionInformationDocument(
            reader("""{"Arn":"a","Unknown":{"x":[1,{"y":2}]},"Id":null,"tags":{"k":"v","gone":null},"Name":"n"}"""),
        )
        assertEquals("a", info.arn)
        assertNull(info.id)
        assertEquals(mapOf("k" to "v"), info.tags)
        assertEquals("n", info.name)
    }

    @Test
    fun functionRunAsConfigReadsIds() = runBlocking {
        // Uid comes before Gid in the body, so each value is matched by name rather than by
        // position.
        val runAs = deserializeFunctionRunAsConfigDocument(reader("""{"Uid":20,"Gid":10}"""))
        assertEquals(10, runAs.gid)
        assertEquals(20, runAs.uid)
    }

    @Test
    fun resourceReadsTheMembersAroundItsContainer() = runBlocking {
        // The container reader skips every member of its object, so the nested data is not kept,
        // but Name after the container is still read.
        val resource = deserializeResourceDocument(
            reader("""{"Id":"r","ResourceDataContainer":{"LocalDeviceResourceData":{"SourcePath":"/dev/x"}},"Name":"n"}"""),
        )
        assertEquals("r", resource.id)
        assertNotNull(resource.resourceDataContainer)
        assertEquals("n", resource.name)
    }

    @Test
    fun functionConfigurationEnvironmentReadsAllFourMembers() = runBlocking {
        val environment = deserializeFunctionConfigurationEnvironmentDocument(
            reader(
                """{"AccessSysfs":true,"Execution":{"IsolationMode":"NoContainer","RunAs":{"Gid":1,"Uid":2}},""" +
                    """"ResourceAccessPolicies":[{"Permission":"rw","ResourceId":"r1"},null,{"Permission":"rx","ResourceId":"r2"}],""" +
                    """"Variables":{"A":"1","B":null}}""",
            ),
        )
        assertEquals(true, environment.accessSysfs)
        assertEquals(FunctionIsolationMode.NoContainer, environment.execution?.isolationMode)
        assertEquals(listOf(1, 2), listOf(environment.execution?.runAs?.gid, environment.execution?.runAs?.uid))
        val policies = environment.resourceAccessPolicies.orEmpty()
        // The null list element is consumed and left out, which leaves two policies; rx is not a
        // known Permission and is kept as SdkUnknown("rx").
        assertEquals(listOf(Permission.Rw, Permission.SdkUnknown("rx")), policies.map { it.permission })
        assertEquals(listOf("r1", "r2"), policies.map { it.resourceId })
        assertEquals(mapOf("A" to "1"), environment.variables)
    }
}
