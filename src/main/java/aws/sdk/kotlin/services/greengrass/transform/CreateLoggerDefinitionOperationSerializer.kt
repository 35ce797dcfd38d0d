/*
 * Turns a CreateLoggerDefinitionRequest into an HTTP request builder. serialize fixes the method,
 * the path and the JSON content type, and the private body function writes the JSON document as
 * bytes. The body is one JSON object with up to three members, and any null request member is left
 * out of it.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.CreateLoggerDefinitionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds a POST whose JSON body holds the initial version, the name and the tags.
 */
internal class CreateLoggerDefinitionOperationSerializer : HttpSerialize<CreateLoggerDefinitionRequest> {
    /**
     * Returns the builder without sending it, with the body already filled in from input.
     */
    override suspend fun serialize(context: ExecutionContext, input: CreateLoggerDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/greengrass/definition/loggers"
        }
        // The JSON document is produced in full as a byte array before it is attached.
        builder.body = HttpBody.Bytes(serializeCreateLoggerDefinitionOperationBody(context, input))
        builder.headers.append("Content-Type", "application/json")
        return builder
    }
}

private fun serializeCreateLoggerDefinitionOperationBody(context: ExecutionContext, input: CreateLoggerDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a serial kind with the exact JSON key; "tags" is lowercase while the
    // other two keys are capitalised, so the keys differ in case as written.
    val initialVersionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InitialVersion"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The struct writer uses this object descriptor to know the fields it may emit.
    val objDescriptor = SdkObjectDescriptor.build {
        field(initialVersionDescriptor)
        field(nameDescriptor)
        field(tagsDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // Each member is written only when non-null, so a request with all three null yields an
        // empty JSON object; the nested version goes through
        // serializeLoggerDefinitionVersionDocument.
        input.initialVersion?.let { field(initialVersionDescriptor, it, ::serializeLoggerDefinitionVersionDocument) }
        input.name?.let { field(nameDescriptor, it) }
        // Only null is skipped, so an empty map still writes "tags" as an empty object.
        if (input.tags != null) {
            mapField(tagsDescriptor) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }

    return serializer.toByteArray()
}
