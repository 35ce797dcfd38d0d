/*
 * Turns an HTTP response for the group certificate configuration call into a response object. A
 * failed status goes to the shared Greengrass error path, which never returns. A successful body
 * is read whole and three named string members are copied onto a builder.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.GetGroupCertificateConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetGroupCertificateConfigurationOperationDeserializer : HttpDeserialize<GetGroupCertificateConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetGroupCertificateConfigurationResponse {
        // The status check comes before the body is read, and the `Nothing` return type means a
        // failure never falls through to building a response.
        if (!response.status.isSuccess()) throwGetGroupCertificateConfigurationError(context, response)

        val builder = GetGroupCertificateConfigurationResponse.Builder()
        val payload = response.body.readAll()
        // A null payload still builds a response, just with every member left unset.
        if (payload != null) {
            builder.deserializeGetGroupCertificateConfigurationOperationBody(payload)
        }
        return builder.build()
    }
}

internal suspend fun throwGetGroupCertificateConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing = throwGreengrassError(context, response)

/**
 * Pairs each member name with the builder setter that receives its string value.
 */
internal fun GetGroupCertificateConfigurationResponse.Builder.deserializeGetGroupCertificateConfigurationOperationBody(payload: ByteArray) =
    deserializeStringMembers(
        payload,
        "CertificateAuthorityExpiryInMilliseconds" to { certificateAuthorityExpiryInMilliseconds = it },
        "CertificateExpiryInMilliseconds" to { certificateExpiryInMilliseconds = it },
        "GroupId" to { groupId = it },
    )
