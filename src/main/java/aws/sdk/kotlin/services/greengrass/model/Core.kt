/*
 * Holds one core's four nullable settings, fixed once built; the companion invoke runs the
 * caller's block on a fresh Builder and calls build once, so any field the block never sets stays
 * null.
 */
package aws.sdk.kotlin.services.greengrass.model

class Core private constructor(builder: Builder) {
    val certificateArn: String? = builder.certificateArn
    val id: String? = builder.id
    val syncShadow: Boolean? = builder.syncShadow
    val thingArn: String? = builder.thingArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Core = Builder().apply(block).build()
    }

    class Builder {
        var certificateArn: String? = null
        var id: String? = null
        var syncShadow: Boolean? = null
        var thingArn: String? = null

        @PublishedApi
        internal fun build(): Core = Core(this)
    }
}
