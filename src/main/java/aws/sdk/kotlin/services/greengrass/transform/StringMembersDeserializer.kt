package aws.sdk.kotlin.services.greengrass.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a response body that is one JSON object of string members, handing each value to the
 * setter paired with its JSON name. Members with no setter are skipped; members absent from the
 * body leave their setters uncalled.
 */
internal fun deserializeStringMembers(payload: ByteArray, vararg setters: Pair<String, (String) -> Unit>) {
    val fields = setters.map { (name, setter) -> SdkFieldDescriptor(SerialKind.String, JsonSerialName(name)) to setter }
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        fields.forEach { field(it.first) }
    }

    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            val index = findNextFieldIndex() ?: break@loop
            val setter = fields.firstOrNull { it.first.index == index }?.second
            if (setter != null) setter(deserializeString()) else skipValue()
        }
    }
}
