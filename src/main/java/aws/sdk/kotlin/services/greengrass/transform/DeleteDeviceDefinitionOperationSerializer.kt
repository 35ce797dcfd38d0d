/*
 * Builds the HTTP DELETE request that removes a device definition. serialize starts a new
 * HttpRequestBuilder, sets the method, and builds the URL path from fixed segments plus the
 * request's device definition id. Only the method and path are set, so the request has no body.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.DeleteDeviceDefinitionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeleteDeviceDefinitionOperationSerializer : HttpSerialize<DeleteDeviceDefinitionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDeviceDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val segments = listOf(
                "greengrass",
                "definition",
                "devices",
                input.deviceDefinitionId.toString().encodeLabel(),
            )
            // The prefix adds the leading slash, so an id of abc gives
            // /greengrass/definition/devices/abc. encodeLabel escapes the id so it stays one path
            // segment.
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
