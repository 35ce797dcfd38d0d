package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.DeleteFunctionDefinitionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteFunctionDefinitionOperationDeserializer : HttpDeserialize<DeleteFunctionDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteFunctionDefinitionResponse {
        // A non-success status never returns here, because the error function always throws. On
        // success the body is not read and an empty response is built.
        if (!response.status.isSuccess()) throwDeleteFunctionDefinitionError(context, response)

        val builder = DeleteFunctionDefinitionResponse.Builder()
        return builder.build()
    }
}
