/*
 * Holds a deployment's arn and id as nullable strings; the companion invoke builds once from a
 * fresh Builder, so any field the block leaves unset stays null.
 */
package aws.sdk.kotlin.services.greengrass.model

class ResetDeploymentsResponse private constructor(builder: Builder) {
    val deploymentArn: String? = builder.deploymentArn
    val deploymentId: String? = builder.deploymentId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResetDeploymentsResponse = Builder().apply(block).build()
    }

    class Builder {
        var deploymentArn: String? = null
        var deploymentId: String? = null

        @PublishedApi
        internal fun build(): ResetDeploymentsResponse = ResetDeploymentsResponse(this)
    }
}
