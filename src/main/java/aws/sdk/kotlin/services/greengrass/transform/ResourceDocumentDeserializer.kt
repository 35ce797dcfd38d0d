/*
 * Reads one JSON object into a Resource by walking its keys through a struct deserializer. Id and
 * Name are read as strings, ResourceDataContainer is handed to a nested document reader, and any
 * other key is skipped. Values gather in a builder that is built once the object ends.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.Resource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

suspend fun deserializeResourceDocument(deserializer: Deserializer): Resource {
    val builder = Resource.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOURCEDATACONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceDataContainer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCEDATACONTAINER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor whose name matches the next
            // key, or null at the end of the object, which ends the loop; an unknown key reaches
            // else, and skipValue consumes it so reading can go on.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested reader uses the same deserializer and consumes the whole sub-object
                // before the loop asks for the next key.
                RESOURCEDATACONTAINER_DESCRIPTOR.index -> builder.resourceDataContainer = deserializeResourceDataContainerDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input are never assigned on the builder.
    return builder.build()
}
