/*
 * Ties a Permission to a resource id, both nullable; the permission may be an SdkUnknown value,
 * and instances come only from the companion invoke.
 */
package aws.sdk.kotlin.services.greengrass.model

class ResourceAccessPolicy private constructor(builder: Builder) {
    val permission: Permission? = builder.permission
    val resourceId: String? = builder.resourceId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResourceAccessPolicy = Builder().apply(block).build()
    }

    class Builder {
        var permission: Permission? = null
        var resourceId: String? = null

        @PublishedApi
        internal fun build(): ResourceAccessPolicy = ResourceAccessPolicy(this)
    }
}
