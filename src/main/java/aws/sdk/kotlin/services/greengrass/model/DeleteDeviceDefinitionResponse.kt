/*
 * Has no properties; the companion invoke applies the block to an empty Builder and returns a new
 * instance on each call.
 */
package aws.sdk.kotlin.services.greengrass.model

class DeleteDeviceDefinitionResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteDeviceDefinitionResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): DeleteDeviceDefinitionResponse = DeleteDeviceDefinitionResponse(this)
    }
}
