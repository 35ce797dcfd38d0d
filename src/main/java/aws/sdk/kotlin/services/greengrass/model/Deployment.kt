/*
 * Holds four nullable strings for one deployment and defines equality, hashing, text form and copy
 * over exactly those four fields, so equal objects always hash alike. The companion invoke builds
 * from a fresh Builder, while copy builds from one seeded with this object's fields.
 */
package aws.sdk.kotlin.services.greengrass.model

class Deployment private constructor(builder: Builder) {
    val createdAt: String? = builder.createdAt
    val deploymentArn: String? = builder.deploymentArn
    val deploymentId: String? = builder.deploymentId
    val groupArn: String? = builder.groupArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Deployment = Builder().apply(block).build()
    }

    /**
     * Null fields print as the text null; a comma follows every field but the last.
     */
    override fun toString(): String = buildString {
        append("Deployment(")
        append("createdAt=$createdAt,")
        append("deploymentArn=$deploymentArn,")
        append("deploymentId=$deploymentId,")
        append("groupArn=$groupArn)")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, a null one counting as 0; with
     * only groupArn set to "a", the result is 97.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (deploymentArn?.hashCode() ?: 0)
        result = 31 * result + (deploymentId?.hashCode() ?: 0)
        result = 31 * result + (groupArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the runtime class first, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as Deployment

        if (createdAt != other.createdAt) return false
        if (deploymentArn != other.deploymentArn) return false
        if (deploymentId != other.deploymentId) return false
        if (groupArn != other.groupArn) return false

        return true
    }

    /**
     * Seeds a Builder from this object, lets the block overwrite fields, then builds a new object,
     * leaving this one as it was; the inline body may reach the internal constructor and build
     * only because both carry PublishedApi.
     */
    inline fun copy(block: Builder.() -> Unit = {}): Deployment = Builder(this).apply(block).build()

    class Builder {
        var createdAt: String? = null
        var deploymentArn: String? = null
        var deploymentId: String? = null
        var groupArn: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: Deployment) : this() {
            this.createdAt = x.createdAt
            this.deploymentArn = x.deploymentArn
            this.deploymentId = x.deploymentId
            this.groupArn = x.groupArn
        }

        @PublishedApi
        internal fun build(): Deployment = Deployment(this)
    }
}
