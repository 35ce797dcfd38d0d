/*
 * Wraps an optional list of Logger entries built through the companion invoke; the list stays null
 * unless it is set, and an empty list is kept as empty.
 */
package aws.sdk.kotlin.services.greengrass.model

class LoggerDefinitionVersion private constructor(builder: Builder) {
    val loggers: List<Logger>? = builder.loggers

    companion object {
        operator fun invoke(block: Builder.() -> Unit): LoggerDefinitionVersion = Builder().apply(block).build()
    }

    class Builder {
        var loggers: List<Logger>? = null

        @PublishedApi
        internal fun build(): LoggerDefinitionVersion = LoggerDefinitionVersion(this)
    }
}
