/*
 * Models the isolation mode as two fixed objects plus SdkUnknown, each exposing its wire string as
 * value.
 */
package aws.sdk.kotlin.services.greengrass.model

sealed class FunctionIsolationMode {
    abstract val value: String

    object GreengrassContainer : FunctionIsolationMode() {
        override val value: String = "GreengrassContainer"
    }

    object NoContainer : FunctionIsolationMode() {
        override val value: String = "NoContainer"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal; fromValue matches
     * case-sensitively, so a known name in another case also lands here.
     */
    data class SdkUnknown(override val value: String) : FunctionIsolationMode()

    companion object {
        /** An unknown wire value passes through as SdkUnknown. */
        fun fromValue(str: String): FunctionIsolationMode = when (str) {
            "GreengrassContainer" -> GreengrassContainer
            "NoContainer" -> NoContainer
            else -> SdkUnknown(str)
        }
    }
}
