/*
 * Lists five known logger levels as objects whose wire strings are upper case while the object
 * names are not; SdkUnknown, a data class, holds any other string and compares by it.
 */
package aws.sdk.kotlin.services.greengrass.model

sealed class LoggerLevel {
    abstract val value: String

    object Debug : LoggerLevel() {
        override val value: String = "DEBUG"
    }

    object Info : LoggerLevel() {
        override val value: String = "INFO"
    }

    object Warn : LoggerLevel() {
        override val value: String = "WARN"
    }

    object Error : LoggerLevel() {
        override val value: String = "ERROR"
    }

    object Fatal : LoggerLevel() {
        override val value: String = "FATAL"
    }

    data class SdkUnknown(override val value: String) : LoggerLevel()
}
