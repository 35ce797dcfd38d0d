// Stand-in for the client runtime's deserializer interfaces: only the members this project calls.
package aws.smithy.kotlin.runtime.serde

/**
 * Reads one document. Each iterator consumes the end of its object or array when it reports that
 * nothing is left, so a reader loops until then.
 */
interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    interface FieldIterator {
        /** The index of the next field's descriptor, one that no descriptor has for an unknown field, or null at the end. */
        fun findNextFieldIndex(): Int?
        fun skipValue()
        fun deserializeString(): String
        fun deserializeInt(): Int
        fun deserializeBoolean(): Boolean
    }

    interface EntryIterator {
        fun hasNextEntry(): Boolean
        fun key(): String
        fun nextHasValue(): Boolean
        fun deserializeString(): String
        fun deserializeNull(): Nothing?
    }

    interface ElementIterator {
        fun hasNextElement(): Boolean
        fun nextHasValue(): Boolean
        fun deserializeNull(): Nothing?
    }
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
