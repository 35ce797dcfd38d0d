/*
 * Writes a Logger as a structured object with the keys Component, Id, Level, Space and Type. Each
 * call first builds one field descriptor per key and registers them all in an object descriptor.
 * serializeStruct then writes the fields inside that object.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.Logger
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeLoggerDocument(input: Logger) {
    // These descriptors are locals, so they are rebuilt on every call. Each field's key comes from
    // its JsonSerialName.
    val COMPONENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Component"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Level"))
    val SPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Space"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LEVEL_DESCRIPTOR)
        field(SPACE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped, so its key is omitted entirely rather than written as null.
        // Component, level and type are written through their value property, and space is written
        // as an integer.
        input.component?.also { field(COMPONENT_DESCRIPTOR, it.value) }
        input.id?.also { field(ID_DESCRIPTOR, it) }
        input.level?.also { field(LEVEL_DESCRIPTOR, it.value) }
        input.space?.also { field(SPACE_DESCRIPTOR, it) }
        input.type?.also { field(TYPE_DESCRIPTOR, it.value) }
    }
}
