package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.DeleteDeviceDefinitionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteDeviceDefinitionOperationDeserializer : HttpDeserialize<DeleteDeviceDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDeviceDefinitionResponse {
        // A non-success status never returns here, because the error function always throws. On
        // success the body is not read and an empty response is built.
        if (!response.status.isSuccess()) throwDeleteDeviceDefinitionError(context, response)

        val builder = DeleteDeviceDefinitionResponse.Builder()
        return builder.build()
    }
}
