package aws.sdk.kotlin.services.greengrass.transform

import aws.smithy.kotlin.runtime.serde.Deserializer

/**
 * Reads a map of strings; null values are consumed and left out of the map, and a repeated key
 * keeps its later value.
 */
internal class StringMapReader : (Deserializer.EntryIterator) -> Map<String, String> {
    override fun invoke(entryIterator: Deserializer.EntryIterator): Map<String, String> {
        val map0 = mutableMapOf<String, String>()
        while (entryIterator.hasNextEntry()) {
            val k0 = entryIterator.key()
            if (!entryIterator.nextHasValue()) {
                entryIterator.deserializeNull()
                continue
            }
            map0[k0] = entryIterator.deserializeString()
        }
        return map0
    }
}
