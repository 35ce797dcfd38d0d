/*
 * Reads one ResourceAccessPolicy by walking the struct's fields with its iterator and filling a
 * builder. Permission is converted by Permission.fromValue, ResourceId is read as a string, and
 * any other member is skipped.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.Permission
import aws.sdk.kotlin.services.greengrass.model.ResourceAccessPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ResourceAccessPolicy object; an unknown Permission passes through.
 */
internal fun deserializeResourceAccessPolicyDocument(deserializer: Deserializer): ResourceAccessPolicy {
    // The builder lives outside the struct walk, so the policy is built only after the whole
    // object has been consumed.
    val builder = ResourceAccessPolicy.Builder()
    val PERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Permission"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERMISSION_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PERMISSION_DESCRIPTOR.index -> builder.permission = Permission.fromValue(deserializeString())
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                // A null index ends the object; a policy object with neither member yields a built
                // value with both properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
