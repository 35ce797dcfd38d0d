package aws.sdk.kotlin.services.greengrass.transform

/**
 * The tags map is read as the environment variables map is: null values are left out.
 */
internal typealias GetCoreDefinitionOperationDeserializerDeserializeGetCoreDefinitionOperationBodyClosure2x1 =
    FunctionConfigurationEnvironmentDocumentDeserializerDeserializeFunctionConfigurationEnvironmentDocumentClosure2x2
