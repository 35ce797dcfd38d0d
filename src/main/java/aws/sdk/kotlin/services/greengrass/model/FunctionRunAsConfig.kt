/*
 * Holds optional gid and uid as Int, both null unless the block given to the companion invoke sets
 * them; any Int value is accepted as given.
 */
package aws.sdk.kotlin.services.greengrass.model

class FunctionRunAsConfig private constructor(builder: Builder) {
    val gid: Int? = builder.gid
    val uid: Int? = builder.uid

    companion object {
        operator fun invoke(block: Builder.() -> Unit): FunctionRunAsConfig = Builder().apply(block).build()
    }

    class Builder {
        var gid: Int? = null
        var uid: Int? = null

        @PublishedApi
        internal fun build(): FunctionRunAsConfig = FunctionRunAsConfig(this)
    }
}
