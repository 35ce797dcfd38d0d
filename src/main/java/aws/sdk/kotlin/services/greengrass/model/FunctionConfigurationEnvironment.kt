/*
 * Groups a sysfs-access flag, an optional FunctionExecutionConfig, a list of ResourceAccessPolicy
 * entries and a map of variables, each nullable and null unless the block sets it; the companion
 * invoke builds once from a fresh Builder, keeping the same list and map references the Builder
 * held.
 */
package aws.sdk.kotlin.services.greengrass.model

class FunctionConfigurationEnvironment private constructor(builder: Builder) {
    val accessSysfs: Boolean? = builder.accessSysfs
    val execution: FunctionExecutionConfig? = builder.execution
    val resourceAccessPolicies: List<ResourceAccessPolicy>? = builder.resourceAccessPolicies
    val variables: Map<String, String>? = builder.variables

    companion object {
        operator fun invoke(block: Builder.() -> Unit): FunctionConfigurationEnvironment = Builder().apply(block).build()
    }

    class Builder {
        var accessSysfs: Boolean? = null
        var execution: FunctionExecutionConfig? = null
        var resourceAccessPolicies: List<ResourceAccessPolicy>? = null
        var variables: Map<String, String>? = null

        @PublishedApi
        internal fun build(): FunctionConfigurationEnvironment = FunctionConfigurationEnvironment(this)
    }
}
