// Stand-in for the client runtime's JSON deserializer, reading through Gson's JsonReader.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.EntryIterator, Deserializer.ElementIterator {
    private val reader = JsonReader(payload.inputStream().reader())

    // The descriptors of the objects being read, innermost last.
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator = apply {
        reader.beginObject()
        structs.addLast(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { reader.beginArray() }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { reader.beginObject() }

    override fun findNextFieldIndex(): Int? {
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A member whose value is null is passed over, as if it were absent.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            val fields = structs.last().fields
            // A name with no matching descriptor gives fields.size rather than the runtime's
            // FieldIterator.UNKNOWN_FIELD constant, so a caller must treat any index outside the
            // descriptor's fields as unknown.
            return fields.firstOrNull { it.serialName == name }?.index ?: fields.size
        }
        reader.endObject()
        structs.removeLast()
        return null
    }

    override fun hasNextEntry(): Boolean = reader.hasNext().also { if (!it) reader.endObject() }

    override fun hasNextElement(): Boolean = reader.hasNext().also { if (!it) reader.endArray() }

    override fun key(): String = reader.nextName()

    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL

    override fun deserializeNull(): Nothing? = null.also { reader.nextNull() }

    override fun skipValue() = reader.skipValue()

    override fun deserializeString(): String = reader.nextString()

    override fun deserializeInt(): Int = reader.nextInt()

    override fun deserializeBoolean(): Boolean = reader.nextBoolean()
}
