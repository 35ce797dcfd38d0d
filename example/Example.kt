// The README's example. It does the client runtime's part, and no more: it hands a request to an
// operation serializer and prints the HTTP request, then hands HTTP responses to operation
// deserializers and prints what they return or throw.
package aws.sdk.kotlin.services.greengrass.example

import aws.sdk.kotlin.services.greengrass.model.Core
import aws.sdk.kotlin.services.greengrass.model.CoreDefinitionVersion
import aws.sdk.kotlin.services.greengrass.model.CreateCoreDefinitionRequest
import aws.sdk.kotlin.services.greengrass.model.GreengrassException
import aws.sdk.kotlin.services.greengrass.transform.CreateCoreDefinitionOperationDeserializer
import aws.sdk.kotlin.services.greengrass.transform.CreateCoreDefinitionOperationSerializer
import aws.sdk.kotlin.services.greengrass.transform.GetCoreDefinitionOperationDeserializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Declared suspend so it can call the suspend deserialize functions directly; no client or network
 * is involved, since every response is built in place.
 */
suspend fun main() {
    // One empty context is shared by all three calls; nothing here adds attributes to it.
    val context = ExecutionContext()

    // Sets both request fields; the initial version holds a single core with all four of its
    // fields filled.
    val input = CreateCoreDefinitionRequest {
        amznClientToken = "token-1"
        initialVersion = CoreDefinitionVersion {
            cores = listOf(Core { id = "core-1"; thingArn = "arn:thing/core-1"; certificateArn = "arn:cert/1"; syncShadow = true })
        }
    }
    val request = CreateCoreDefinitionOperationSerializer().serialize(context, input)
    println("request: ${request.method} ${request.url.path}")
    println("headers: ${request.headers}")
    // When readAll returns null, the safe call prints the text null instead of throwing.
    println("body: ${request.body.readAll()?.decodeToString()}")

    // The response is built by hand with empty headers and a JSON body holding four fields; name,
    // latestVersionArn and lastUpdatedTimestamp are absent from it.
    val created = CreateCoreDefinitionOperationDeserializer().deserialize(
        context,
        HttpResponse(
            HttpStatusCode(201),
            Headers(),
            HttpBody.Bytes("""{"Id":"def-1","Arn":"arn:cores/def-1","LatestVersion":"v-1","CreationTimestamp":"2026-01-01T00:00:00Z"}""".encodeToByteArray()),
        ),
    )
    println("created: id=${created.id} arn=${created.arn} latestVersion=${created.latestVersion} creationTimestamp=${created.creationTimestamp}")

    // Only GreengrassException is caught, so any other throwable from the deserializer ends main.
    try {
        GetCoreDefinitionOperationDeserializer().deserialize(
            context,
            HttpResponse(
                HttpStatusCode(400),
                Headers(mapOf("X-Amzn-ErrorType" to "BadRequestException", "X-Amzn-RequestId" to "req-1")),
                HttpBody.Bytes("""{"Message":"CoreDefinitionId is not valid"}""".encodeToByteArray()),
            ),
        )
    } catch (e: GreengrassException) {
        // When errorDetails is null, the safe calls print null for both the code and the request
        // id.
        println("error: $e (code ${e.errorDetails?.code}, request id ${e.errorDetails?.requestId})")
    }
}
