/*
 * Writes a LoggerDefinitionVersion as a JSON object through the given serializer. Loggers is a
 * list field, and each of its elements is written as a nested object by serializeLoggerDocument.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.LoggerDefinitionVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a LoggerDefinitionVersion as one JSON object; a null Loggers list is left out.
 */
internal fun serializeLoggerDefinitionVersionDocument(serializer: Serializer, input: LoggerDefinitionVersion) {
    val LOGGERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Loggers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGERS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty but non-null list is still written, as an empty array; only null leaves the
        // member out.
        if (input.loggers != null) {
            listField(LOGGERS_DESCRIPTOR) {
                for (el0 in input.loggers) {
                    // asSdkSerializable pairs each logger with its document writer, so the list
                    // writes the loggers as nested objects in their list order.
                    serializeSdkSerializable(asSdkSerializable(el0, Serializer::serializeLoggerDocument))
                }
            }
        }
    }
}
