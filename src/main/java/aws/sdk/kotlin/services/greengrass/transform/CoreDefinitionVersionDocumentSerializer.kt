/*
 * Turns a CoreDefinitionVersion into serializer calls: a descriptor names its one list field, and
 * each Core in that list is handed to serializeCoreDocument through asSdkSerializable, in list
 * order.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.CoreDefinitionVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a CoreDefinitionVersion as one JSON object; a null Cores list is left out.
 */
internal fun serializeCoreDefinitionVersionDocument(serializer: Serializer, input: CoreDefinitionVersion) {
    // Both descriptors are rebuilt on every call; the key written is the JSON name Cores, not the
    // property name cores.
    val CORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Cores"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CORES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null empty list still enters listField, just with no elements added.
        if (input.cores != null) {
            listField(CORES_DESCRIPTOR) {
                for (el0 in input.cores) {
                    // Each element goes through serializeCoreDocument, so the JSON shape of a Core
                    // is decided there.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCoreDocument))
                }
            }
        }
    }
}
