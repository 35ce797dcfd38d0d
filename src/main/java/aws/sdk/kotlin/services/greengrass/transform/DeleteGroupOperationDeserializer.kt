/*
 * Maps the HTTP response of a delete-group call. A success status yields an empty
 * DeleteGroupResponse, and any other status goes to throwDeleteGroupError.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.DeleteGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteGroupOperationDeserializer : HttpDeserialize<DeleteGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteGroupResponse {
        if (!response.status.isSuccess()) throwDeleteGroupError(context, response)

        return DeleteGroupResponse.Builder().build()
    }
}

/**
 * The Nothing return type means the error call above never returns, so a failed response never
 * reaches the builder.
 */
internal suspend fun throwDeleteGroupError(context: ExecutionContext, response: HttpResponse): Nothing = throwGreengrassError(context, response)
