/*
 * Turns a device-definition delete response into a result or an exception. On a 2xx status the
 * deserializer builds an empty response. Any other status goes to
 * throwDeleteDeviceDefinitionError, which reads the body once and parses the REST JSON error. It
 * then throws a BadRequestException or the base GreengrassException, with the response and the
 * parsed error details attached to either.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.greengrass.model.DeleteDeviceDefinitionResponse
import aws.sdk.kotlin.services.greengrass.model.GreengrassException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteDeviceDefinitionOperationDeserializer : HttpDeserialize<DeleteDeviceDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDeviceDefinitionResponse {
        // The error function returns Nothing, so a status such as 404 never reaches the builder;
        // 299 counts as success, but 300 does not.
        if (!response.status.isSuccess()) throwDeleteDeviceDefinitionError(context, response)

        // No member is set from the body or headers, so a success body is never read.
        return DeleteDeviceDefinitionResponse.Builder().build()
    }
}

internal suspend fun throwDeleteDeviceDefinitionError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The bytes are read once here and reused: wrappedResponse gives them to the specific
    // exception deserializer and to the attached httpResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // The code is taken from the X-Amzn-ErrorType header first, then from the body's code or
        // __type; a __type of 'ns#BadRequestException' yields 'BadRequestException'.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (deserializationException: Exception) {
        // When the body cannot be parsed, the thrown exception keeps the response but has null
        // errorDetails, so it carries no code or request id.
        throw GreengrassException("Failed to parse response as 'restJson1' error", deserializationException).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Only BadRequestException has its own class; any other code, including a null one, falls to
    // the generic branch.
    when(errorDetails.code) {
        "BadRequestException" -> run {
            // This reads Message from the same bytes, and the next line adds the parsed code,
            // message and request id.
            val wrappedErr = BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(wrappedErr, wrappedResponse, errorDetails)
            throw wrappedErr
        }
        else -> run {
            // An unknown code keeps the service's message text; the code itself survives only in
            // the attached metadata.
            val wrappedErr = GreengrassException(errorDetails.message)
            setAseErrorMetadata(wrappedErr, wrappedResponse, errorDetails)
            throw wrappedErr
        }
    }
}
