/*
 * Names a subscription definition by id and carries the Subscription list for its new version,
 * both nullable; instances come only from the companion invoke, which applies the block to a fresh
 * Builder and builds once.
 */
package aws.sdk.kotlin.services.greengrass.model

class CreateSubscriptionDefinitionVersionRequest private constructor(builder: Builder) {
    val subscriptionDefinitionId: String? = builder.subscriptionDefinitionId
    val subscriptions: List<Subscription>? = builder.subscriptions

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateSubscriptionDefinitionVersionRequest = Builder().apply(block).build()
    }

    class Builder {
        var subscriptionDefinitionId: String? = null
        var subscriptions: List<Subscription>? = null

        @PublishedApi
        internal fun build(): CreateSubscriptionDefinitionVersionRequest = CreateSubscriptionDefinitionVersionRequest(this)
    }
}
