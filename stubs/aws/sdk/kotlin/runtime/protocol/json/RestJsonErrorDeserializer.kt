// Stand-in for the client runtime's REST JSON error reader.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.JsonParser

object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's code or __type, as the
     * part after any '#' and before any ':'. Throws where the body is not a JSON object.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it.decodeToString()).asJsonObject }
        fun member(vararg names: String) = names.firstNotNullOfOrNull { name -> body?.get(name)?.takeUnless { it.isJsonNull }?.asString }
        val code = headers["X-Amzn-ErrorType"] ?: member("code", "__type")
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), member("message", "Message"), headers["X-Amzn-RequestId"])
    }
}
