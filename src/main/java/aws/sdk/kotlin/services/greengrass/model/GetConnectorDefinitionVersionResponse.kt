/*
 * Holds the arn, creation timestamp, id and version of a connector definition version as nullable
 * strings, read once from the Builder; the private constructor leaves the companion invoke as the
 * only way to build one.
 */
package aws.sdk.kotlin.services.greengrass.model

class GetConnectorDefinitionVersionResponse private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val creationTimestamp: String? = builder.creationTimestamp
    val id: String? = builder.id
    val version: String? = builder.version

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetConnectorDefinitionVersionResponse = Builder().apply(block).build()
    }

    class Builder {
        var arn: String? = null
        var creationTimestamp: String? = null
        var id: String? = null
        var version: String? = null

        @PublishedApi
        internal fun build(): GetConnectorDefinitionVersionResponse = GetConnectorDefinitionVersionResponse(this)
    }
}
