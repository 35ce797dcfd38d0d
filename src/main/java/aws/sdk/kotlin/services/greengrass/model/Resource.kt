/*
 * Describes one resource by id, name and an optional ResourceDataContainer, all nullable; it is
 * built only through the companion invoke, which applies the block to a new Builder and builds
 * once.
 */
package aws.sdk.kotlin.services.greengrass.model

class Resource private constructor(builder: Builder) {
    val id: String? = builder.id
    val name: String? = builder.name
    val resourceDataContainer: ResourceDataContainer? = builder.resourceDataContainer

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Resource = Builder().apply(block).build()
    }

    class Builder {
        var id: String? = null
        var name: String? = null
        var resourceDataContainer: ResourceDataContainer? = null

        @PublishedApi
        internal fun build(): Resource = Resource(this)
    }
}
