package aws.sdk.kotlin.services.greengrass.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * The base of every error the service answers with; the error code, message, request id and
 * response are set on it by the error deserializers.
 */
open class GreengrassException : AwsServiceException {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
