/*
 * Maps the HTTP response for deleting a connector definition. A non-success status is passed to
 * the error function, which throws. On success, an empty response is returned and the body is
 * never read.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.DeleteConnectorDefinitionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteConnectorDefinitionOperationDeserializer : HttpDeserialize<DeleteConnectorDefinitionResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteConnectorDefinitionResponse {
        if (!response.status.isSuccess()) {
            throwDeleteConnectorDefinitionError(context, response)
        }

        return DeleteConnectorDefinitionResponse.Builder().build()
    }
}

/**
 * The Nothing return type means this never returns normally. That is why the builder after the
 * status check is reached only on success.
 */
internal suspend fun throwDeleteConnectorDefinitionError(context: ExecutionContext, response: HttpResponse): Nothing = throwGreengrassError(context, response)
