/*
 * Holds a group id and two expiry values that are typed as String, so turning them into numbers is
 * left to the caller; all three are nullable and set through the companion invoke, which builds
 * once from a fresh Builder.
 */
package aws.sdk.kotlin.services.greengrass.model

class GetGroupCertificateConfigurationResponse private constructor(builder: Builder) {
    val certificateAuthorityExpiryInMilliseconds: String? = builder.certificateAuthorityExpiryInMilliseconds
    val certificateExpiryInMilliseconds: String? = builder.certificateExpiryInMilliseconds
    val groupId: String? = builder.groupId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetGroupCertificateConfigurationResponse = Builder().apply(block).build()
    }

    class Builder {
        var certificateAuthorityExpiryInMilliseconds: String? = null
        var certificateExpiryInMilliseconds: String? = null
        var groupId: String? = null

        @PublishedApi
        internal fun build(): GetGroupCertificateConfigurationResponse = GetGroupCertificateConfigurationResponse(this)
    }
}
