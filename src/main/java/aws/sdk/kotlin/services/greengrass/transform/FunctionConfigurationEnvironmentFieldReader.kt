/*
 * Reads the fields of a FunctionConfigurationEnvironment object into its builder. It pulls field
 * indices from a field iterator and matches each one against the indices of the four descriptors.
 * The execution value is read through a document helper. The list and map values are read through
 * the shared deserializer.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.FunctionConfigurationEnvironment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap

internal class FunctionConfigurationEnvironmentFieldReader(
    private val accessSysfsDescriptor: SdkFieldDescriptor,
    private val builder: FunctionConfigurationEnvironment.Builder,
    private val executionDescriptor: SdkFieldDescriptor,
    private val deserializer: Deserializer,
    private val resourceAccessPoliciesDescriptor: SdkFieldDescriptor,
    private val variablesDescriptor: SdkFieldDescriptor,
) : suspend (Deserializer.FieldIterator) -> Unit {
    override suspend fun invoke(fieldIterator: Deserializer.FieldIterator) {
        // Loops until the iterator reports no further field. Each assignment replaces any earlier
        // value, so a repeated field keeps its last occurrence.
        while (true) {
            when (fieldIterator.findNextFieldIndex()) {
                // A branch matches only when findNextFieldIndex returns that descriptor's index
                // value.
                accessSysfsDescriptor.index -> builder.accessSysfs = fieldIterator.deserializeBoolean()
                executionDescriptor.index -> builder.execution = deserializeFunctionExecutionConfigDocument(deserializer)
                // The list is read by passing ResourceAccessPolicyListReader to deserializeList,
                // which builds resourceAccessPolicies.
                resourceAccessPoliciesDescriptor.index -> builder.resourceAccessPolicies =
                    deserializer.deserializeList(
                        resourceAccessPoliciesDescriptor,
                        ResourceAccessPolicyListReader(deserializer),
                    )
                // The map is read by passing StringMapReader to deserializeMap, which builds
                // variables.
                variablesDescriptor.index -> builder.variables =
                    deserializer.deserializeMap(
                        variablesDescriptor,
                        StringMapReader(),
                    )
                // A null index means the object has no more fields, so the method returns and
                // leaves the builder populated.
                null -> return
                // unknown fields are skipped
                else -> fieldIterator.skipValue()
            }
        }
    }
}
