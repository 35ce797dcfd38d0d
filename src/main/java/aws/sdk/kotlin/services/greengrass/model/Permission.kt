/*
 * Maps the two access permissions to lower-case wire strings; fromValue matches case-sensitively,
 * so an upper-case form becomes SdkUnknown rather than Ro or Rw.
 */
package aws.sdk.kotlin.services.greengrass.model

sealed class Permission {
    abstract val value: String

    object Ro : Permission() {
        override val value: String = "ro"
    }

    object Rw : Permission() {
        override val value: String = "rw"
    }

    data class SdkUnknown(override val value: String) : Permission()

    companion object {
        /** An unknown wire value passes through as SdkUnknown. */
        fun fromValue(str: String): Permission = when (str) {
            "ro" -> Ro
            "rw" -> Rw
            else -> SdkUnknown(str)
        }
    }
}
