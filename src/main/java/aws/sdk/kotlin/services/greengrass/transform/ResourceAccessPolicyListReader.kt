package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.ResourceAccessPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer

/**
 * Reads the ResourceAccessPolicies list, each element through the shared deserializer; null
 * elements are consumed and left out of the list.
 */
internal class ResourceAccessPolicyListReader(
    private val deserializer: Deserializer,
) : (Deserializer.ElementIterator) -> List<ResourceAccessPolicy> {
    override fun invoke(elementIterator: Deserializer.ElementIterator): List<ResourceAccessPolicy> {
        val list0 = mutableListOf<ResourceAccessPolicy>()
        while (elementIterator.hasNextElement()) {
            if (!elementIterator.nextHasValue()) {
                elementIterator.deserializeNull()
                continue
            }
            list0.add(deserializeResourceAccessPolicyDocument(deserializer))
        }
        return list0
    }
}
