/*
 * Two known logger types with fixed wire strings, the second cased differently from its object
 * name, plus SdkUnknown for any other string.
 */
package aws.sdk.kotlin.services.greengrass.model

sealed class LoggerType {
    abstract val value: String

    object FileSystem : LoggerType() {
        override val value: String = "FileSystem"
    }

    object AwsCloudWatch : LoggerType() {
        override val value: String = "AWSCloudWatch"
    }

    data class SdkUnknown(override val value: String) : LoggerType()
}
