/*
 * Turns the HTTP response of the CreateConnectorDefinition operation into a
 * CreateConnectorDefinitionResponse. A non-success status goes to the shared Greengrass error
 * path, which throws. Otherwise the whole body is read, its string members are copied onto a
 * response builder, and the builder is built.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.CreateConnectorDefinitionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateConnectorDefinitionOperationDeserializer : HttpDeserialize<CreateConnectorDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateConnectorDefinitionResponse {
        // throwCreateConnectorDefinitionError returns Nothing, so a failed status never reaches
        // the builder.
        if (!response.status.isSuccess()) throwCreateConnectorDefinitionError(context, response)

        val builder = CreateConnectorDefinitionResponse.Builder()

        // When readAll yields null, the body step is skipped and the response is built with its
        // fields unset.
        response.body.readAll()?.let { deserializeCreateConnectorDefinitionOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwCreateConnectorDefinitionError(context: ExecutionContext, response: HttpResponse): Nothing = throwGreengrassError(context, response)

internal fun deserializeCreateConnectorDefinitionOperationBody(builder: CreateConnectorDefinitionResponse.Builder, payload: ByteArray) =
    deserializeStringMembers(
        payload,
        "Arn" to { builder.arn = it },
        "CreationTimestamp" to { builder.creationTimestamp = it },
        "Id" to { builder.id = it },
        "LastUpdatedTimestamp" to { builder.lastUpdatedTimestamp = it },
        "LatestVersion" to { builder.latestVersion = it },
        "LatestVersionArn" to { builder.latestVersionArn = it },
        "Name" to { builder.name = it },
    )
