// Stand-in for the client runtime's text helpers: only the members this project calls.
package aws.smithy.kotlin.runtime.http.util

/** Percent-encodes a path label: every UTF-8 byte but the unreserved characters. */
fun String.encodeLabel(): String = encodeToByteArray().joinToString("") { byte ->
    val c = (byte.toInt() and 0xff).toChar()
    if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~") "$c" else "%%%02X".format(c.code)
}
