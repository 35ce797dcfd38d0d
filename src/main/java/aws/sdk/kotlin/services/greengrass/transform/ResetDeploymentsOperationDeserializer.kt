/*
 * Turns a ResetDeployments HTTP response into a ResetDeploymentsResponse. A non-success status is
 * routed to the shared Greengrass error handler, which never returns. Otherwise the body is read
 * whole, and its DeploymentArn and DeploymentId strings are copied into a builder that is then
 * built.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.ResetDeploymentsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResetDeploymentsOperationDeserializer : HttpDeserialize<ResetDeploymentsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResetDeploymentsResponse {
        // throwResetDeploymentsError returns Nothing, so on failure execution never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwResetDeploymentsError(context, response)

        val builder = ResetDeploymentsResponse.Builder()

        // If readAll yields null, parsing is skipped and build() returns a response with both
        // fields unset.
        response.body.readAll()?.let { deserializeResetDeploymentsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwResetDeploymentsError(context: ExecutionContext, response: HttpResponse): Nothing = throwGreengrassError(context, response)

/**
 * Fills the caller's builder through setter lambdas keyed by member name, and the caller builds
 * the result afterward.
 */
internal fun deserializeResetDeploymentsOperationBody(builder: ResetDeploymentsResponse.Builder, payload: ByteArray) =
    deserializeStringMembers(
        payload,
        "DeploymentArn" to { builder.deploymentArn = it },
        "DeploymentId" to { builder.deploymentId = it },
    )
