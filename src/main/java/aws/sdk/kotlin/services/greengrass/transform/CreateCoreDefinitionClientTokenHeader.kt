/*
 * Adds the request's client token as an HTTP header while the request headers are built.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.CreateCoreDefinitionRequest
import aws.smithy.kotlin.runtime.http.HeadersBuilder

internal class CreateCoreDefinitionClientTokenHeader(
    private val input: CreateCoreDefinitionRequest,
) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        // A null or empty token adds no header, so the request goes out without one.
        if (!input.amznClientToken.isNullOrEmpty()) {
            builder.append("X-Amzn-Client-Token", input.amznClientToken)
        }
    }
}
