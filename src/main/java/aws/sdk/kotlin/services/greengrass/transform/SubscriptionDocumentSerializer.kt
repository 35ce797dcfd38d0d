/*
 * Builds a four-field descriptor for Subscription's string members, then writes each set member
 * under its JSON name in the order Id, Source, Subject, Target.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.Subscription
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Subscription as one JSON object; null properties are left out.
 */
internal fun serializeSubscriptionDocument(serializer: Serializer, input: Subscription) {
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    // Registering the fields gives them indices 0 to 3 in this order; a descriptor left
    // unregistered would keep index -1.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }

    // Members are written in call order, so Subscription { id = "2" } alone becomes {"Id":"2"},
    // and a fully set one keeps Id first and Target last.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
        input.subject?.let { field(SUBJECT_DESCRIPTOR, it) }
        input.target?.let { field(TARGET_DESCRIPTOR, it) }
    }
}
