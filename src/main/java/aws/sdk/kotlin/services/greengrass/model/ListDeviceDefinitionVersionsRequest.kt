/*
 * Immutable request to list the versions of one device definition, carrying its id, a page size
 * and a continuation token, all nullable strings. Values reach it only through Builder, fresh via
 * invoke or seeded from an existing request by copy, and build reads the builder's fields once.
 */
package aws.sdk.kotlin.services.greengrass.model

class ListDeviceDefinitionVersionsRequest private constructor(builder: Builder) {
    val deviceDefinitionId: String? = builder.deviceDefinitionId
    /**
     * The page size is kept as a String and is stored as given; nothing here parses it or checks
     * its range.
     */
    val maxResults: String? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListDeviceDefinitionVersionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDeviceDefinitionVersionsRequest(")
        append("deviceDefinitionId=$deviceDefinitionId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        var result = deviceDefinitionId?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check rejects null and every other type first, so the cast below cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as ListDeviceDefinitionVersionsRequest

        if (deviceDefinitionId != other.deviceDefinitionId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListDeviceDefinitionVersionsRequest = Builder(this).apply(block).build()

    class Builder {
        var deviceDefinitionId: String? = null
        var maxResults: String? = null
        var nextToken: String? = null

        constructor()

        // copy is inline, so this constructor and build must carry PublishedApi to be callable
        // from inlined call sites.
        @PublishedApi
        internal constructor(x: ListDeviceDefinitionVersionsRequest) : this() {
            this.deviceDefinitionId = x.deviceDefinitionId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDeviceDefinitionVersionsRequest = ListDeviceDefinitionVersionsRequest(this)
    }
}
