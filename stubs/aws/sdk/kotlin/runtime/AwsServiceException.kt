// Stand-in for the client runtime's base service exception: it carries what an error response said.
package aws.sdk.kotlin.runtime

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class AwsServiceException : RuntimeException {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** The error code, message and request id; null where the error body could not be read. */
    var errorDetails: ErrorDetails? = null
        internal set

    var httpResponse: HttpResponse? = null
        internal set
}
