/*
 * Pairs an optional FunctionIsolationMode with an optional FunctionRunAsConfig; both stay null
 * unless the block given to the companion invoke sets them, and the object is built once.
 */
package aws.sdk.kotlin.services.greengrass.model

class FunctionExecutionConfig private constructor(builder: Builder) {
    val isolationMode: FunctionIsolationMode? = builder.isolationMode
    val runAs: FunctionRunAsConfig? = builder.runAs

    companion object {
        operator fun invoke(block: Builder.() -> Unit): FunctionExecutionConfig = Builder().apply(block).build()
    }

    class Builder {
        var isolationMode: FunctionIsolationMode? = null
        var runAs: FunctionRunAsConfig? = null

        @PublishedApi
        internal fun build(): FunctionExecutionConfig = FunctionExecutionConfig(this)
    }
}
