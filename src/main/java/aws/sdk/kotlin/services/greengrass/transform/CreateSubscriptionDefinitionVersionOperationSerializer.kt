/*
 * Turns a CreateSubscriptionDefinitionVersionRequest into an HTTP request. The serializer class
 * sets the method and path, then asks the top-level body function for the JSON bytes. The path is
 * built from the request's subscription definition id. The body function writes one object whose
 * only possible member is the Subscriptions list, and it hands each list element to
 * serializeSubscriptionDocument. Nothing is kept between calls: each serialize call builds a fresh
 * request from its input alone.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.CreateSubscriptionDefinitionVersionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds a POST to the definition's versions, with the subscriptions as the JSON body.
 */
internal class CreateSubscriptionDefinitionVersionOperationSerializer : HttpSerialize<CreateSubscriptionDefinitionVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateSubscriptionDefinitionVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Example: an id of abc gives the path /greengrass/definition/subscriptions/abc/versions,
        // because the segments are joined with "/" and get a leading "/" prefix.
        builder.url {
            val segments = listOf(
                "greengrass",
                "definition",
                "subscriptions",
                input.subscriptionDefinitionId.toString().encodeLabel(),
                "versions",
            )
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        // The body is always attached. When subscriptions is null, it is still a JSON object, just
        // with no members.
        builder.body = HttpBody.Bytes(serializeCreateSubscriptionDefinitionVersionOperationBody(context, input))
        builder.headers.append("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCreateSubscriptionDefinitionVersionOperationBody(context: ExecutionContext, input: CreateSubscriptionDefinitionVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. The name given here is the exact JSON key
    // written, so a change to it changes the wire format.
    val SUBSCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Subscriptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIPTIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely. An empty list still writes the key, with an
        // empty array.
        if (input.subscriptions != null) {
            listField(SUBSCRIPTIONS_DESCRIPTOR) {
                for (el0 in input.subscriptions) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSubscriptionDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
