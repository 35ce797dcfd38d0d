/*
 * Lists the two known logger components as objects with fixed wire strings; SdkUnknown carries any
 * other string.
 */
package aws.sdk.kotlin.services.greengrass.model

sealed class LoggerComponent {
    abstract val value: String

    object GreengrassSystem : LoggerComponent() {
        override val value: String = "GreengrassSystem"
    }

    object Lambda : LoggerComponent() {
        override val value: String = "Lambda"
    }

    data class SdkUnknown(override val value: String) : LoggerComponent()
}
