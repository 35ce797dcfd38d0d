/*
 * Has no fields; the companion invoke runs the block on an empty Builder and builds a new instance
 * per call.
 */
package aws.sdk.kotlin.services.greengrass.model

class DeleteGroupResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteGroupResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): DeleteGroupResponse = DeleteGroupResponse(this)
    }
}
