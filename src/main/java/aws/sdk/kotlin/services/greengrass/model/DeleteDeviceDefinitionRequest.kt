/*
 * Carries only the id of the device definition to delete, nullable and left null unless the block
 * sets it; building happens once inside the companion invoke.
 */
package aws.sdk.kotlin.services.greengrass.model

class DeleteDeviceDefinitionRequest private constructor(builder: Builder) {
    val deviceDefinitionId: String? = builder.deviceDefinitionId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteDeviceDefinitionRequest = Builder().apply(block).build()
    }

    class Builder {
        var deviceDefinitionId: String? = null

        @PublishedApi
        internal fun build(): DeleteDeviceDefinitionRequest = DeleteDeviceDefinitionRequest(this)
    }
}
