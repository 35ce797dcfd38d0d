/*
 * Wraps an optional list of Core values built through the companion invoke; cores stays null
 * unless the block assigns it, and an empty list is kept as empty rather than turned into null.
 */
package aws.sdk.kotlin.services.greengrass.model

class CoreDefinitionVersion private constructor(builder: Builder) {
    val cores: List<Core>? = builder.cores

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CoreDefinitionVersion = Builder().apply(block).build()
    }

    class Builder {
        var cores: List<Core>? = null

        @PublishedApi
        internal fun build(): CoreDefinitionVersion = CoreDefinitionVersion(this)
    }
}
