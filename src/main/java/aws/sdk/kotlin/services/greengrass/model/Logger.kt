/*
 * Describes one logger with component, level and type as sealed-class values, plus an id and an
 * Int space, all nullable; the companion invoke applies the block to a fresh Builder and builds
 * once.
 */
package aws.sdk.kotlin.services.greengrass.model

class Logger private constructor(builder: Builder) {
    val component: LoggerComponent? = builder.component
    val id: String? = builder.id
    val level: LoggerLevel? = builder.level
    val space: Int? = builder.space
    val type: LoggerType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Logger = Builder().apply(block).build()
    }

    class Builder {
        var component: LoggerComponent? = null
        var id: String? = null
        var level: LoggerLevel? = null
        var space: Int? = null
        var type: LoggerType? = null

        @PublishedApi
        internal fun build(): Logger = Logger(this)
    }
}
