/*
 * Adds eight field descriptors to an object-descriptor builder, in constructor order, when an
 * instance is invoked. The class implements the function type (SdkObjectDescriptor.DslBuilder) ->
 * Unit, so an instance can be passed wherever such a builder block is expected. It keeps no state
 * beyond the descriptors it receives.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal class GetCoreDefinitionResponseDescriptorFields(
    private val arnDescriptor: SdkFieldDescriptor,
    private val creationTimestampDescriptor: SdkFieldDescriptor,
    private val idDescriptor: SdkFieldDescriptor,
    private val lastUpdatedTimestampDescriptor: SdkFieldDescriptor,
    private val latestVersionDescriptor: SdkFieldDescriptor,
    private val latestVersionArnDescriptor: SdkFieldDescriptor,
    private val nameDescriptor: SdkFieldDescriptor,
    private val tagsDescriptor: SdkFieldDescriptor,
) : (SdkObjectDescriptor.DslBuilder) -> Unit {

    /**
     * Each call registers all eight descriptors with the builder it is given, with the tags
     * descriptor added last.
     */
    override fun invoke(dslBuilder: SdkObjectDescriptor.DslBuilder) {
        dslBuilder.field(arnDescriptor)
        dslBuilder.field(creationTimestampDescriptor)
        dslBuilder.field(idDescriptor)
        dslBuilder.field(lastUpdatedTimestampDescriptor)
        dslBuilder.field(latestVersionDescriptor)
        dslBuilder.field(latestVersionArnDescriptor)
        dslBuilder.field(nameDescriptor)
        dslBuilder.field(tagsDescriptor)
    }
}
