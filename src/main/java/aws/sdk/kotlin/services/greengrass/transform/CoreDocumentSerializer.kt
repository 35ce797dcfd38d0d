/*
 * Writes a Core value as a JSON object through a smithy Serializer. Field descriptors pair each
 * property with its JSON key and value kind. They are gathered into one object descriptor, and
 * serializeStruct then writes each property that is set.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.Core
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCoreDocument(serializer: Serializer, input: Core) {
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateArn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val SYNCSHADOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SyncShadow"))
    val THINGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ThingArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(SYNCSHADOW_DESCRIPTOR)
        field(THINGARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out instead of being written as JSON null, so a Core with only
        // id set yields an object holding just the Id key.
        input.certificateArn?.let { field(CERTIFICATEARN_DESCRIPTOR, it) }
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.syncShadow?.let { field(SYNCSHADOW_DESCRIPTOR, it) }
        input.thingArn?.let { field(THINGARN_DESCRIPTOR, it) }
    }
}
