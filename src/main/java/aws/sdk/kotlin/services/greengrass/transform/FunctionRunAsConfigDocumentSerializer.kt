/*
 * Writes a FunctionRunAsConfig through the given serializer, declaring Gid and Uid as integer
 * fields on one object descriptor and writing each only when it is set.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.FunctionRunAsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a FunctionRunAsConfig as the JSON object {"Gid": …, "Uid": …}; a null id is left out.
 */
internal fun serializeFunctionRunAsConfigDocument(serializer: Serializer, input: FunctionRunAsConfig) {
    val GID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Gid"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Uid"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GID_DESCRIPTOR)
        field(UID_DESCRIPTOR)
    }

    // With both ids null the struct is still written, as an object with no members; with only uid
    // set to 1000 it becomes {"Uid":1000}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.gid?.let { field(GID_DESCRIPTOR, it) }
        input.uid?.let { field(UID_DESCRIPTOR, it) }
    }
}
