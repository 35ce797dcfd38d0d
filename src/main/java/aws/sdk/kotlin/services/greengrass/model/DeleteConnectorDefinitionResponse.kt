/*
 * Has no properties; the companion invoke still runs the block on an empty Builder, so even an
 * empty block yields a new instance on every call.
 */
package aws.sdk.kotlin.services.greengrass.model

class DeleteConnectorDefinitionResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteConnectorDefinitionResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): DeleteConnectorDefinitionResponse = DeleteConnectorDefinitionResponse(this)
    }
}
