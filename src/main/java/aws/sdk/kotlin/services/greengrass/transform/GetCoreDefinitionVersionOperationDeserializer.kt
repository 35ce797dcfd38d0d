/*
 * Turns a GetCoreDefinitionVersion HTTP response into a GetCoreDefinitionVersionResponse. A
 * non-success status is passed to throwGreengrassError, which returns Nothing. Otherwise the whole
 * body is read and its Arn, CreationTimestamp, Id and Version string members are copied into a
 * fresh builder, which is then built.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.GetCoreDefinitionVersionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.isSuccess

public class GetCoreDefinitionVersionOperationDeserializer :
    HttpDeserialize<GetCoreDefinitionVersionResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetCoreDefinitionVersionResponse {
        // Because the error helper's type is Nothing, only success responses get past this line.
        if (!response.status.isSuccess()) throwGetCoreDefinitionVersionError(context, response)

        val builder = GetCoreDefinitionVersionResponse.Builder()

        val payload = response.body.readAll()
        // A null body skips parsing, so the response is built with no members set.
        if (payload != null) {
            deserializeGetCoreDefinitionVersionOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwGetCoreDefinitionVersionError(context: ExecutionContext, response: HttpResponse): Nothing = throwGreengrassError(context, response)

/**
 * Each pair maps a payload member name to a setter lambda on the builder.
 */
internal fun deserializeGetCoreDefinitionVersionOperationBody(builder: GetCoreDefinitionVersionResponse.Builder, payload: ByteArray) =
    deserializeStringMembers(
        payload,
        "Arn" to { builder.arn = it },
        "CreationTimestamp" to { builder.creationTimestamp = it },
        "Id" to { builder.id = it },
        "Version" to { builder.version = it },
    )
