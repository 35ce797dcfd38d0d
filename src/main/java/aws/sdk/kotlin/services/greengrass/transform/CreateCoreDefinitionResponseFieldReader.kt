/*
 * Reads a create-core-definition response body field by field into a response builder, copying
 * each of seven known fields as a string. Each index the field iterator reports is matched against
 * a descriptor's index to choose the builder property to set. The loop runs until the iterator
 * reports no further field.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.CreateCoreDefinitionResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

internal class CreateCoreDefinitionResponseFieldReader(
    private val arnDescriptor: SdkFieldDescriptor,
    private val builder: CreateCoreDefinitionResponse.Builder,
    private val creationTimestampDescriptor: SdkFieldDescriptor,
    private val idDescriptor: SdkFieldDescriptor,
    private val lastUpdatedTimestampDescriptor: SdkFieldDescriptor,
    private val latestVersionDescriptor: SdkFieldDescriptor,
    private val latestVersionArnDescriptor: SdkFieldDescriptor,
    private val nameDescriptor: SdkFieldDescriptor,
) : suspend (Deserializer.FieldIterator) -> Unit {
    /**
     * Fills the shared builder in place and keeps no state of its own.
     */
    override suspend fun invoke(deserializer: Deserializer.FieldIterator) {
        while (true) {
            // A field that appears twice is assigned twice, so the later value wins; indexes that
            // match no descriptor fall to the skip branch.
            when (deserializer.findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializer.deserializeString()
                // Timestamps are stored as raw strings, without date parsing.
                creationTimestampDescriptor.index -> builder.creationTimestamp = deserializer.deserializeString()
                idDescriptor.index -> builder.id = deserializer.deserializeString()
                lastUpdatedTimestampDescriptor.index -> builder.lastUpdatedTimestamp = deserializer.deserializeString()
                latestVersionDescriptor.index -> builder.latestVersion = deserializer.deserializeString()
                latestVersionArnDescriptor.index -> builder.latestVersionArn = deserializer.deserializeString()
                nameDescriptor.index -> builder.name = deserializer.deserializeString()
                // no more fields in the struct
                null -> return
                else -> deserializer.skipValue()
            }
        }
    }
}
