/*
 * Has no fields, and equals is not overridden, so two instances built by separate companion invoke
 * calls compare unequal despite holding the same data.
 */
package aws.sdk.kotlin.services.greengrass.model

class DeleteFunctionDefinitionResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteFunctionDefinitionResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): DeleteFunctionDefinitionResponse = DeleteFunctionDefinitionResponse(this)
    }
}
