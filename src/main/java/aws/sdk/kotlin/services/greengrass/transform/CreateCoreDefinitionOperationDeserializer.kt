/*
 * Turns the HTTP response of the create-core-definition call into a CreateCoreDefinitionResponse.
 * deserialize first sends any non-success status to throwCreateCoreDefinitionError. That function
 * hands the response to the shared throwGreengrassError, so that path always ends in a throw. On
 * success, deserialize reads the whole body and passes the bytes to the private body reader. The
 * body reader builds seven string field descriptors, registers them on one object descriptor
 * through CreateCoreDefinitionResponseDescriptorFields, and hands the same instances to
 * CreateCoreDefinitionResponseFieldReader. That reader matches field indices and fills the builder
 * that deserialize created and later builds.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.CreateCoreDefinitionResponse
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

internal class CreateCoreDefinitionOperationDeserializer : HttpDeserialize<CreateCoreDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateCoreDefinitionResponse {
        // A non-success status never reaches the body parsing below; the error path handles it
        // instead.
        if (!response.status.isSuccess()) throwCreateCoreDefinitionError(context, response)

        // The builder is created before the body is read, so the body reader can fill it in place;
        // deserialize builds it only after that reader returns.
        val builder = CreateCoreDefinitionResponse.Builder()

        // An absent body leaves the builder untouched, so the response is built with every field
        // unset.
        response.body.readAll()?.let { deserializeCreateCoreDefinitionOperationBody(builder, it) }

        return builder.build()
    }
}

/**
 * Delegates to the service-wide error reader; the Nothing return type tells the compiler that the
 * call in deserialize ends that path.
 */
internal suspend fun throwCreateCoreDefinitionError(context: ExecutionContext, response: HttpResponse): Nothing = throwGreengrassError(context, response)

/**
 * Reads the response body object; unknown members are skipped.
 */
private suspend fun deserializeCreateCoreDefinitionOperationBody(builder: CreateCoreDefinitionResponse.Builder, payload: ByteArray) {
    // The deserializer works over the complete payload, which deserialize has already read in
    // full.
    val deserializer = JsonDeserializer(payload)
    // New descriptors are made on every call, and the reader matches fields by each descriptor's
    // index; passing it descriptors built separately from those registered on OBJ_DESCRIPTOR would
    // leave its branches unmatched.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTimestamp"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastUpdatedTimestamp"))
    val LATESTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LatestVersion"))
    val LATESTVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LatestVersionArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build(
        CreateCoreDefinitionResponseDescriptorFields(
            ARN_DESCRIPTOR,
            CREATIONTIMESTAMP_DESCRIPTOR,
            ID_DESCRIPTOR,
            LASTUPDATEDTIMESTAMP_DESCRIPTOR,
            LATESTVERSION_DESCRIPTOR,
            LATESTVERSIONARN_DESCRIPTOR,
            NAME_DESCRIPTOR,
        ),
    )
    val readFields = CreateCoreDefinitionResponseFieldReader(
        ARN_DESCRIPTOR,
        builder,
        CREATIONTIMESTAMP_DESCRIPTOR,
        ID_DESCRIPTOR,
        LASTUPDATEDTIMESTAMP_DESCRIPTOR,
        LATESTVERSION_DESCRIPTOR,
        LATESTVERSIONARN_DESCRIPTOR,
        NAME_DESCRIPTOR,
    )

    // deserializeStruct runs the reader with the struct's field iterator as receiver; once this
    // returns, the builder holds every field that was present in the body.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { readFields(this) }
}
