/*
 * Has no properties; the companion invoke builds a new instance from an empty Builder on each
 * call.
 */
package aws.sdk.kotlin.services.greengrass.model

class ResourceDataContainer private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResourceDataContainer = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): ResourceDataContainer = ResourceDataContainer(this)
    }
}
