/*
 * Fills a GetCoreDefinitionResponse.Builder from a field iterator, and is itself a suspend
 * function over Deserializer.FieldIterator. Each field index the iterator reports is compared with
 * the indices of eight descriptors. Seven string members are read straight from the iterator. The
 * tags map is read through the separate JsonDeserializer with a StringMapReader. The builder is
 * changed in place and never built here, so the caller builds it after this returns.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.GetCoreDefinitionResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal class GetCoreDefinitionResponseFieldReader(
    private val arnDescriptor: SdkFieldDescriptor,
    private val builder: GetCoreDefinitionResponse.Builder,
    private val creationTimestampDescriptor: SdkFieldDescriptor,
    private val idDescriptor: SdkFieldDescriptor,
    private val lastUpdatedTimestampDescriptor: SdkFieldDescriptor,
    private val latestVersionDescriptor: SdkFieldDescriptor,
    private val latestVersionArnDescriptor: SdkFieldDescriptor,
    private val nameDescriptor: SdkFieldDescriptor,
    private val tagsDescriptor: SdkFieldDescriptor,
    private val deserializer: JsonDeserializer,
) : suspend (Deserializer.FieldIterator) -> Unit {

    override suspend fun invoke(fieldIterator: Deserializer.FieldIterator) {
        // Reads fields until the iterator runs out; unknown fields are skipped
        while (true) {
            // Fields are routed only by index, so a reported index that matches none of these
            // descriptors falls through to skipValue.
            when (fieldIterator.findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = fieldIterator.deserializeString()
                creationTimestampDescriptor.index -> builder.creationTimestamp = fieldIterator.deserializeString()
                idDescriptor.index -> builder.id = fieldIterator.deserializeString()
                lastUpdatedTimestampDescriptor.index -> builder.lastUpdatedTimestamp = fieldIterator.deserializeString()
                latestVersionDescriptor.index -> builder.latestVersion = fieldIterator.deserializeString()
                latestVersionArnDescriptor.index -> builder.latestVersionArn = fieldIterator.deserializeString()
                nameDescriptor.index -> builder.name = fieldIterator.deserializeString()
                // Every branch assigns rather than merges, so if a field appears twice the later
                // value replaces the earlier one.
                tagsDescriptor.index -> builder.tags = deserializer.deserializeMap(
                    tagsDescriptor,
                    StringMapReader(),
                )
                // A null index is the loop's only exit.
                null -> break
                else -> fieldIterator.skipValue()
            }
        }
    }
}
