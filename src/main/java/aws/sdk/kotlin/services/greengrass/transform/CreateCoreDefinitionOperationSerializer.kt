/*
 * Builds the HTTP request for creating a core definition. serialize sets POST on a fixed path and
 * lets CreateCoreDefinitionClientTokenHeader add the token header. It then attaches a JSON body
 * from the private body writer and sets the content type. The body writer emits one object whose
 * only possible member is InitialVersion, written as a nested object by
 * serializeCoreDefinitionVersionDocument.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.CreateCoreDefinitionRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds a POST with the client token header, when there is a token, and the JSON body.
 */
internal class CreateCoreDefinitionOperationSerializer : HttpSerialize<CreateCoreDefinitionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateCoreDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/greengrass/definition/cores"
        }
        // The header step reads only input, so its place before or after the body does not change
        // the request.
        builder.headers.apply(CreateCoreDefinitionClientTokenHeader(input))
        // The body is written in full into a byte array before it is set; with no InitialVersion
        // the body is still an object, just with no members.
        builder.body = HttpBody.Bytes(serializeCreateCoreDefinitionOperationBody(context, input))
        // Content-Type is appended on every request, even when the body object is empty.
        builder.headers.append("Content-Type", "application/json")
        return builder
    }
}

/**
 * Builds the JSON request body; a null InitialVersion is left out.
 */
private fun serializeCreateCoreDefinitionOperationBody(context: ExecutionContext, input: CreateCoreDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    val INITIALVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InitialVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITIALVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested writer receives the same serializer, so the version object is written inline
        // as the value of InitialVersion.
        input.initialVersion?.let { field(INITIALVERSION_DESCRIPTOR, it, ::serializeCoreDefinitionVersionDocument) }
    }
    return serializer.toByteArray()
}
