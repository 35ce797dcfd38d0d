/*
 * Turns an HTTP response for getting a connector definition version into a response object:
 * failure statuses end in a thrown error, while success statuses fill a builder from the body's
 * keyed members.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.GetConnectorDefinitionVersionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetConnectorDefinitionVersionOperationDeserializer : HttpDeserialize<GetConnectorDefinitionVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetConnectorDefinitionVersionResponse {
        // A non-success status never reaches the builder, because the thrower's Nothing return
        // type means control cannot continue past this line.
        if (!response.status.isSuccess()) throwGetConnectorDefinitionVersionError(context, response)

        val builder = GetConnectorDefinitionVersionResponse.Builder()
        // When readAll yields null, body parsing is skipped and build runs on a builder with no
        // members set.
        response.body.readAll()?.let { deserializeGetConnectorDefinitionVersionOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Delegates to throwGreengrassError; the Nothing return type lets callers treat the call as
 * terminating.
 */
internal suspend fun throwGetConnectorDefinitionVersionError(context: ExecutionContext, response: HttpResponse): Nothing = throwGreengrassError(context, response)

/**
 * Each key is paired with a lambda that assigns into the caller's builder, so results land by
 * mutation rather than through the returned value.
 */
internal fun deserializeGetConnectorDefinitionVersionOperationBody(builder: GetConnectorDefinitionVersionResponse.Builder, payload: ByteArray) =
    deserializeStringMembers(
        payload,
        "Arn" to { builder.arn = it },
        "CreationTimestamp" to { builder.creationTimestamp = it },
        "Id" to { builder.id = it },
        "Version" to { builder.version = it },
    )
