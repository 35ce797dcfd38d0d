/*
 * Holds the two inputs for creating a core definition, a client token and an optional initial
 * CoreDefinitionVersion, both nullable; the example fills both and hands the result to the
 * operation serializer.
 */
package aws.sdk.kotlin.services.greengrass.model

class CreateCoreDefinitionRequest private constructor(builder: Builder) {
    val amznClientToken: String? = builder.amznClientToken
    val initialVersion: CoreDefinitionVersion? = builder.initialVersion

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateCoreDefinitionRequest = Builder().apply(block).build()
    }

    class Builder {
        var amznClientToken: String? = null
        var initialVersion: CoreDefinitionVersion? = null

        @PublishedApi
        internal fun build(): CreateCoreDefinitionRequest = CreateCoreDefinitionRequest(this)
    }
}
