package aws.sdk.kotlin.services.greengrass.model

/**
 * The request was invalid; the message is the error body's Message.
 */
class BadRequestException(message: String?) : GreengrassException(message)
