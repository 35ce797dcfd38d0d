/*
 * Reads one FunctionExecutionConfig by walking its fields with the struct's field iterator and
 * filling a builder. IsolationMode is converted through FunctionIsolationMode.fromValue. RunAs is
 * handed to deserializeFunctionRunAsConfigDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.FunctionExecutionConfig
import aws.sdk.kotlin.services.greengrass.model.FunctionIsolationMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one FunctionExecutionConfig object, the counterpart of
 * serializeFunctionExecutionConfigDocument; an unknown IsolationMode passes through.
 */
internal suspend fun deserializeFunctionExecutionConfigDocument(deserializer: Deserializer): FunctionExecutionConfig {
    val builder = FunctionExecutionConfig.Builder()
    val ISOLATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsolationMode"))
    val RUNAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RunAs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISOLATIONMODE_DESCRIPTOR)
        field(RUNAS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the loop from inside the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ISOLATIONMODE_DESCRIPTOR.index -> builder.isolationMode = FunctionIsolationMode.fromValue(deserializeString())
                // RunAs is read through the outer deserializer rather than the iterator receiver;
                // afterwards the loop asks for the next field of this object.
                RUNAS_DESCRIPTOR.index -> builder.runAs = deserializeFunctionRunAsConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the object stay unset in the built config.
    return builder.build()
}
