/*
 * Immutable result of a deployments listing: a nullable list and a nullable continuation token,
 * built only through Builder. invoke starts from empty fields, copy starts from this instance's
 * values, and both run the caller's block before build snapshots the fields.
 */
package aws.sdk.kotlin.services.greengrass.model

class ListDeploymentsResponse private constructor(builder: Builder) {
    val deployments: List<Deployment>? = builder.deployments
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListDeploymentsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDeploymentsResponse(")
        append("deployments=$deployments,")
        append("nextToken=$nextToken)")
    }

    /**
     * Nulls hash as 0, so an instance with both fields null hashes to 0. Each later field is
     * folded in as 31 times the running result plus that field's hash.
     */
    override fun hashCode(): Int {
        var result = deployments?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDeploymentsResponse

        if (deployments != other.deployments) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListDeploymentsResponse = Builder(this).apply(block).build()

    class Builder {
        var deployments: List<Deployment>? = null
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: ListDeploymentsResponse) : this() {
            this.deployments = x.deployments
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDeploymentsResponse = ListDeploymentsResponse(this)
    }
}
