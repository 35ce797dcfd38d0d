/*
 * Registers seven response field descriptors with an object-descriptor builder, so a deserializer
 * can recognize the fields of a created core definition's response body.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal class CreateCoreDefinitionResponseDescriptorFields(
    private val arnDescriptor: SdkFieldDescriptor,
    private val creationTimestampDescriptor: SdkFieldDescriptor,
    private val idDescriptor: SdkFieldDescriptor,
    private val lastUpdatedTimestampDescriptor: SdkFieldDescriptor,
    private val latestVersionDescriptor: SdkFieldDescriptor,
    private val latestVersionArnDescriptor: SdkFieldDescriptor,
    private val nameDescriptor: SdkFieldDescriptor,
) : (SdkObjectDescriptor.DslBuilder) -> Unit {
    /**
     * Pass the same descriptor instances to the matching field reader, because its branches
     * compare incoming field indexes against these descriptors' index values.
     */
    override fun invoke(builder: SdkObjectDescriptor.DslBuilder) {
        builder.field(arnDescriptor)
        builder.field(creationTimestampDescriptor)
        builder.field(idDescriptor)
        builder.field(lastUpdatedTimestampDescriptor)
        builder.field(latestVersionDescriptor)
        builder.field(latestVersionArnDescriptor)
        builder.field(nameDescriptor)
    }
}
