/*
 * Holds a subscription's id, source, subject and target as nullable strings; the companion invoke
 * runs the caller's block on a fresh Builder and builds once, leaving unset fields null.
 */
package aws.sdk.kotlin.services.greengrass.model

class Subscription private constructor(builder: Builder) {
    val id: String? = builder.id
    val source: String? = builder.source
    val subject: String? = builder.subject
    val target: String? = builder.target

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Subscription = Builder().apply(block).build()
    }

    class Builder {
        var id: String? = null
        var source: String? = null
        var subject: String? = null
        var target: String? = null

        @PublishedApi
        internal fun build(): Subscription = Subscription(this)
    }
}
