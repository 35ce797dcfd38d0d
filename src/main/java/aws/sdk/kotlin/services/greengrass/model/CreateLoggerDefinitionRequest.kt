/*
 * Holds a name, a tag map and an optional initial LoggerDefinitionVersion, all nullable; the
 * companion invoke runs the caller's block on a fresh Builder and builds once, and tags keeps the
 * same map reference the Builder held.
 */
package aws.sdk.kotlin.services.greengrass.model

class CreateLoggerDefinitionRequest private constructor(builder: Builder) {
    val initialVersion: LoggerDefinitionVersion? = builder.initialVersion
    val name: String? = builder.name
    val tags: Map<String, String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateLoggerDefinitionRequest = Builder().apply(block).build()
    }

    class Builder {
        var initialVersion: LoggerDefinitionVersion? = null
        var name: String? = null
        var tags: Map<String, String>? = null

        @PublishedApi
        internal fun build(): CreateLoggerDefinitionRequest = CreateLoggerDefinitionRequest(this)
    }
}
