/*
 * Carries only the id of the function definition to delete; because the Builder starts that field
 * at null, it stays null when the block never assigns it.
 */
package aws.sdk.kotlin.services.greengrass.model

class DeleteFunctionDefinitionRequest private constructor(builder: Builder) {
    val functionDefinitionId: String? = builder.functionDefinitionId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteFunctionDefinitionRequest = Builder().apply(block).build()
    }

    class Builder {
        var functionDefinitionId: String? = null

        @PublishedApi
        internal fun build(): DeleteFunctionDefinitionRequest = DeleteFunctionDefinitionRequest(this)
    }
}
