package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.BadRequestException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds the exception from an error body; its message is the body's Message, or null where the
 * body has none.
 */
internal class BadRequestExceptionDeserializer : HttpDeserialize<BadRequestException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): BadRequestException {
        var message: String? = null
        response.body.readAll()?.let { deserializeStringMembers(it, "Message" to { message = it }) }
        return BadRequestException(message)
    }
}
