/*
 * Holds four nullable strings for one version and defines equality, hashing, text form and copy
 * over exactly those fields. The companion invoke builds from a fresh Builder; copy builds from
 * one seeded with this object, then applies the block.
 */
package aws.sdk.kotlin.services.greengrass.model

class VersionInformation private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val creationTimestamp: String? = builder.creationTimestamp
    val id: String? = builder.id
    val version: String? = builder.version

    companion object {
        operator fun invoke(block: Builder.() -> Unit): VersionInformation = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, null ones as the text null.
     */
    override fun toString(): String = buildString {
        append("VersionInformation(")
        append("arn=$arn,")
        append("creationTimestamp=$creationTimestamp,")
        append("id=$id,")
        append("version=$version)")
    }

    /**
     * Folds arn, creationTimestamp, id and version in that order with multiplier 31, null as 0;
     * arn "a" with the rest null gives 97 × 31³ = 2889727.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTimestamp?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes before the cast below, so the cast cannot throw.
        if (other == null || this::class != other::class) return false

        other as VersionInformation

        if (arn != other.arn) return false
        if (creationTimestamp != other.creationTimestamp) return false
        if (id != other.id) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Leaves this object unchanged; the default empty block yields an equal but distinct object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): VersionInformation = Builder(this).apply(block).build()

    class Builder {
        var arn: String? = null
        var creationTimestamp: String? = null
        var id: String? = null
        var version: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: VersionInformation) : this() {
            this.arn = x.arn
            this.creationTimestamp = x.creationTimestamp
            this.id = x.id
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): VersionInformation = VersionInformation(this)
    }
}
