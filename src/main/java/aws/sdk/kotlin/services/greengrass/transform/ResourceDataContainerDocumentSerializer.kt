package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.ResourceDataContainer
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A ResourceDataContainer has no members here, so it is written as an empty JSON object.
 */
internal fun serializeResourceDataContainerDocument(serializer: Serializer, input: ResourceDataContainer) {
    serializer.serializeStruct(SdkObjectDescriptor.build {}) {}
}

/**
 * Reads one ResourceDataContainer object, skipping every member it holds.
 */
internal fun deserializeResourceDataContainerDocument(deserializer: Deserializer): ResourceDataContainer {
    deserializer.deserializeStruct(SdkObjectDescriptor.build {}) {
        while (findNextFieldIndex() != null) skipValue()
    }
    return ResourceDataContainer {}
}
