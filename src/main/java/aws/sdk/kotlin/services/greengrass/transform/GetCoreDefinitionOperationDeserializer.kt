/*
 * Turns the HTTP response of the get-core-definition call into a GetCoreDefinitionResponse.
 * deserialize sends any non-success status to throwGetCoreDefinitionError, which always throws
 * through throwGreengrassError. Otherwise it reads the whole body into the private body reader.
 * That reader builds seven string descriptors plus a map descriptor for tags and registers all
 * eight through GetCoreDefinitionResponseDescriptorFields. It then passes the same descriptors,
 * the builder and the JSON deserializer to GetCoreDefinitionResponseFieldReader, which fills the
 * builder that deserialize finally builds.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.GetCoreDefinitionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetCoreDefinitionOperationDeserializer : HttpDeserialize<GetCoreDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetCoreDefinitionResponse {
        // A non-success status never reaches the body parsing below; the error path handles it
        // instead.
        if (!response.status.isSuccess()) throwGetCoreDefinitionError(context, response)

        // The builder is created here and filled in place by the body reader, so build sees
        // whatever that reader set.
        val builder = GetCoreDefinitionResponse.Builder()

        // An absent body leaves the builder untouched, so the response is built with every field
        // unset.
        response.body.readAll()?.let { deserializeGetCoreDefinitionOperationBody(builder, it) }

        // Reached only on a success status; fields missing from the body remain unset.
        return builder.build()
    }
}

/**
 * Delegates to the service-wide error reader; the Nothing return type tells the compiler that the
 * call in deserialize ends that path.
 */
internal suspend fun throwGetCoreDefinitionError(context: ExecutionContext, response: HttpResponse): Nothing = throwGreengrassError(context, response)

/**
 * Reads the response body object, tags included; unknown members are skipped.
 */
private suspend fun deserializeGetCoreDefinitionOperationBody(builder: GetCoreDefinitionResponse.Builder, payload: ByteArray) {
    // One deserializer over the full payload serves both the field iterator and the nested tags
    // map.
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTimestamp"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastUpdatedTimestamp"))
    val LATESTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LatestVersion"))
    val LATESTVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LatestVersionArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Unlike the other members, tags is a map, and its JSON name is lowercase.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build(
        GetCoreDefinitionResponseDescriptorFields(
            ARN_DESCRIPTOR,
            CREATIONTIMESTAMP_DESCRIPTOR,
            ID_DESCRIPTOR,
            LASTUPDATEDTIMESTAMP_DESCRIPTOR,
            LATESTVERSION_DESCRIPTOR,
            LATESTVERSIONARN_DESCRIPTOR,
            NAME_DESCRIPTOR,
            TAGS_DESCRIPTOR,
        ),
    )
    // The reader receives the deserializer because it reads the tags map through it rather than
    // through the field iterator.
    val readFields = GetCoreDefinitionResponseFieldReader(
        ARN_DESCRIPTOR,
        builder,
        CREATIONTIMESTAMP_DESCRIPTOR,
        ID_DESCRIPTOR,
        LASTUPDATEDTIMESTAMP_DESCRIPTOR,
        LATESTVERSION_DESCRIPTOR,
        LATESTVERSIONARN_DESCRIPTOR,
        NAME_DESCRIPTOR,
        TAGS_DESCRIPTOR,
        deserializer,
    )

    // When this returns, the whole object has been consumed and the builder holds every field that
    // was present.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { readFields(this) }
}
