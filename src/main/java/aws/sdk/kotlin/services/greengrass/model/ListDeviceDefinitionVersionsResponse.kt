/*
 * Immutable page of version entries for a device definition listing, holding a nullable
 * continuation token and a nullable list of VersionInformation. It is built only through Builder:
 * invoke starts empty, copy starts from this instance's values, and build snapshots the builder's
 * fields.
 */
package aws.sdk.kotlin.services.greengrass.model

class ListDeviceDefinitionVersionsResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val versions: List<VersionInformation>? = builder.versions

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListDeviceDefinitionVersionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDeviceDefinitionVersionsResponse(")
        append("nextToken=$nextToken,")
        append("versions=$versions)")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (versions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDeviceDefinitionVersionsResponse

        if (nextToken != other.nextToken) return false
        // Lists compare element by element in order, so the same versions in a different order
        // make two responses unequal.
        if (versions != other.versions) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListDeviceDefinitionVersionsResponse = Builder(this).apply(block).build()

    class Builder {
        var nextToken: String? = null
        var versions: List<VersionInformation>? = null

        constructor()

        @PublishedApi
        internal constructor(x: ListDeviceDefinitionVersionsResponse) : this() {
            this.nextToken = x.nextToken
            // Only the reference is assigned, so the builder shares the source's versions list
            // until the block replaces it.
            this.versions = x.versions
        }

        @PublishedApi
        internal fun build(): ListDeviceDefinitionVersionsResponse = ListDeviceDefinitionVersionsResponse(this)
    }
}
