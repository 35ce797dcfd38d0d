package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.CreateSubscriptionDefinitionVersionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. Only Subscriptions is written, and context is not read here.
 */
internal fun serializeCreateSubscriptionDefinitionVersionOperationBody(context: ExecutionContext, input: CreateSubscriptionDefinitionVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val SUBSCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Subscriptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIPTIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the Subscriptions key out entirely. An empty list still writes the
        // key with an empty array.
        if (input.subscriptions != null) {
            listField(SUBSCRIPTIONS_DESCRIPTOR) {
                for (el0 in input.subscriptions) {
                    // Each element is written through serializeSubscriptionDocument, in list
                    // order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSubscriptionDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
