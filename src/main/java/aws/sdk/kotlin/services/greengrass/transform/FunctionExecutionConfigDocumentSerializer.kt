/*
 * Writes a FunctionExecutionConfig as a JSON object with an optional "IsolationMode" string and an
 * optional nested "RunAs" object, which is written by serializeFunctionRunAsConfigDocument. Both
 * field descriptors are registered in the object descriptor before serializeStruct uses them.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.FunctionExecutionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFunctionExecutionConfigDocument(serializer : Serializer, input : FunctionExecutionConfig) {
    val FunctionIsolationModeFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsolationMode"))
    val FunctionRunAsConfigFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RunAs"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(FunctionIsolationModeFieldDescriptor)
        field(FunctionRunAsConfigFieldDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        // A null property leaves its key out of the output instead of writing null, and the value
        // property is written rather than the object itself.
        input.isolationMode?.let { field(FunctionIsolationModeFieldDescriptor, it.value) }
        // Passing the function reference lets the nested struct be written inside this object.
        input.runAs?.let { field(FunctionRunAsConfigFieldDescriptor, it, ::serializeFunctionRunAsConfigDocument) }
    }
}
