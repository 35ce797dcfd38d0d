package aws.sdk.kotlin.services.greengrass.transform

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
        val runAs = deserializeFunctionRunAsConfigDocument(reader("""{"Uid":20,"Gid":10}"""))
        assertEquals(10, runAs.gid)
        assertEquals(20, runAs.uid)
    }

    @Test
    fun resourceReadsTheMembersAroundItsContainer() = runBlocking {
        val resource = deserializeResourceDocument(
            reader("""{"Id":"r","ResourceDataContainer":{"LocalDeviceResourceData":{"SourcePath":"/dev/x"}},"Name":"n"}"""),
        )
        assertEquals("r", resource.id)
        assertNotNull(resource.resourceDataContainer)
        assertEquals("n", resource.name)
    }
}
