/*
 * Builds an HttpResponse for tests from a status code, optional body text and headers. A null body
 * becomes HttpBody.Empty, while an empty string becomes an empty byte body.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse

fun response(status: Int, body: String?, headers: Map<String, String> = emptyMap()) =
    HttpResponse(HttpStatusCode(status), Headers(headers), body?.let { HttpBody.Bytes(it.encodeToByteArray()) } ?: HttpBody.Empty)
