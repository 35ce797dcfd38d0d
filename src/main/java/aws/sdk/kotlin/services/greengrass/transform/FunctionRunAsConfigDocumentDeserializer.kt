/*
 * Reads a FunctionRunAsConfig from a JSON object by walking its fields one at a time, storing
 * "Gid" and "Uid" as integers in a builder, and then building the result.
 */
package aws.sdk.kotlin.services.greengrass.transform

import aws.sdk.kotlin.services.greengrass.model.FunctionRunAsConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

suspend fun deserializeFunctionRunAsConfigDocument(deserializer : Deserializer) : FunctionRunAsConfig {
    val builder = FunctionRunAsConfig.Builder()
    val GidFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Gid"))
    val UidFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Uid"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(GidFieldDescriptor)
        field(UidFieldDescriptor)
    }

    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            // The match is on each descriptor's index, and a null index ends the object. Keys that
            // don't match are skipped, so unexpected fields don't stop the read.
            when (findNextFieldIndex()) {
                // If a key is repeated, each match overwrites the value, so the last one is kept.
                GidFieldDescriptor.index -> builder.gid = deserializeInt()
                UidFieldDescriptor.index -> builder.uid = deserializeInt()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field that never appeared in the input is never assigned on the builder.
    return builder.build()
}
