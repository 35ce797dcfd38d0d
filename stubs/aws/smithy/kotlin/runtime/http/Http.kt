// Stand-in for the client runtime's HTTP types: only the members this project calls.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

enum class HttpMethod { POST, DELETE }

sealed class HttpBody {
    object Empty : HttpBody()

    class Bytes(val bytes: ByteArray) : HttpBody()
}

/** The whole body, or null where there is none; a body can be read again. */
fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes

/** Header values by case-insensitive name. */
open class Headers(entries: Map<String, String> = emptyMap()) {
    protected val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }

    operator fun get(name: String): String? = values[name]

    override fun toString(): String = values.toString()
}

class HeadersBuilder : Headers() {
    fun append(name: String, value: String) {
        values.merge(name, value) { old, new -> "$old,$new" }
    }
}
