/*
 * When invoked on an object descriptor builder, registers the access-sysfs, execution,
 * resource-access-policies and variables field descriptors, so an instance can be passed wherever
 * a builder lambda is expected.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal class FunctionConfigurationEnvironmentDescriptorFields(
    private val accessSysfsDescriptor: SdkFieldDescriptor,

    private val executionDescriptor: SdkFieldDescriptor,

    private val resourceAccessPoliciesDescriptor: SdkFieldDescriptor,

    private val variablesDescriptor: SdkFieldDescriptor,

) : (SdkObjectDescriptor.DslBuilder) -> Unit  {
        /**
         * Adds the four descriptors in a fixed sequence, one field call each, with no conditions.
         */
        override fun invoke(builder: SdkObjectDescriptor.DslBuilder) {
            builder.field(accessSysfsDescriptor)
            builder.field(executionDescriptor)
            builder.field(resourceAccessPoliciesDescriptor)
            builder.field(variablesDescriptor)
        }
    }
