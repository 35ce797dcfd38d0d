/*
 * Reads a FunctionConfigurationEnvironment from an open deserializer by pairing two helper
 * classes. FunctionConfigurationEnvironmentDescriptorFields registers four descriptors on one
 * object descriptor. FunctionConfigurationEnvironmentFieldReader fills a builder by matching those
 * same descriptors' indices. The reader also receives the deserializer itself, which it uses for
 * the nested execution object, the policy list and the variables map.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.FunctionConfigurationEnvironment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one FunctionConfigurationEnvironment object, with its nested execution config, its
 * resource access policies and its variables.
 */
suspend fun deserializeFunctionConfigurationEnvironmentDocument(deserializer: Deserializer): FunctionConfigurationEnvironment {
    // The builder is shared with the field reader, which sets its properties; this function builds
    // it only after the struct has been read.
    val builder = FunctionConfigurationEnvironment.Builder()
    val ACCESSSYSFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AccessSysfs"))
    val EXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Execution"))
    val RESOURCEACCESSPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceAccessPolicies"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Variables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build(
        FunctionConfigurationEnvironmentDescriptorFields(
            ACCESSSYSFS_DESCRIPTOR,
            EXECUTION_DESCRIPTOR,
            RESOURCEACCESSPOLICIES_DESCRIPTOR,
            VARIABLES_DESCRIPTOR,
        ),
    )
    val readFields = FunctionConfigurationEnvironmentFieldReader(
        ACCESSSYSFS_DESCRIPTOR,
        builder,
        EXECUTION_DESCRIPTOR,
        deserializer,
        RESOURCEACCESSPOLICIES_DESCRIPTOR,
        VARIABLES_DESCRIPTOR,
    )

    // Returning from deserializeStruct means the reader reached the end of the object, so build
    // reflects every field that was present while absent ones stay unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { readFields(this) }
    return builder.build()
}
