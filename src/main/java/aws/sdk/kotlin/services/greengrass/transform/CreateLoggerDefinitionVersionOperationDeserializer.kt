/*
 * Turns an HTTP response into a CreateLoggerDefinitionVersionResponse. A non-success status goes
 * to the error path, which never returns. Otherwise the body bytes are read, four string members
 * are copied into a builder, and the result is built.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.CreateLoggerDefinitionVersionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateLoggerDefinitionVersionOperationDeserializer :
    HttpDeserialize<CreateLoggerDefinitionVersionResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse
    ): CreateLoggerDefinitionVersionResponse {
        // The throw function returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwCreateLoggerDefinitionVersionError(context, response)

        val builder = CreateLoggerDefinitionVersionResponse.Builder()
        // If readAll gives null, no member is set and the built response has all four fields
        // unset.
        response.body.readAll()?.let { deserializeCreateLoggerDefinitionVersionOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateLoggerDefinitionVersionError(context: ExecutionContext, response: HttpResponse): Nothing = throwGreengrassError(context, response)

/**
 * Each pair links a JSON key to a builder setter and is handed with the payload to
 * deserializeStringMembers.
 */
internal fun deserializeCreateLoggerDefinitionVersionOperationBody(builder: CreateLoggerDefinitionVersionResponse.Builder, payload: ByteArray) =
    deserializeStringMembers(
        payload,
        "Arn" to { builder.arn = it },
        "CreationTimestamp" to { builder.creationTimestamp = it },
        "Id" to { builder.id = it },
        "Version" to { builder.version = it },
    )
