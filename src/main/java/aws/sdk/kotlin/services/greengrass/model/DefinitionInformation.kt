/*
 * Describes one definition with seven nullable strings and an optional tag map, all stored exactly
 * as given with no parsing of the timestamps. The constructor is private, so the companion invoke
 * is the only way in; it applies the caller's block to a fresh Builder and builds once, after
 * which no property can be reassigned and every unset one stays null.
 */
package aws.sdk.kotlin.services.greengrass.model

class DefinitionInformation private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val creationTimestamp: String? = builder.creationTimestamp
    val id: String? = builder.id
    val lastUpdatedTimestamp: String? = builder.lastUpdatedTimestamp
    val latestVersion: String? = builder.latestVersion
    val latestVersionArn: String? = builder.latestVersionArn
    val name: String? = builder.name
    val tags: Map<String, String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DefinitionInformation = Builder().apply(block).build()
    }

    class Builder {
        var arn: String? = null
        var creationTimestamp: String? = null
        var id: String? = null
        var lastUpdatedTimestamp: String? = null
        var latestVersion: String? = null
        var latestVersionArn: String? = null
        var name: String? = null
        var tags: Map<String, String>? = null

        @PublishedApi
        internal fun build(): DefinitionInformation = DefinitionInformation(this)
    }
}
