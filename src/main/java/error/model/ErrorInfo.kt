/*
 * Mutable holder for an error's code, message, network flag and status.
 */
package error.model

class ErrorInfo(
    var code: Int = 0,
    var message: String? = "",
    var isNetworkError: Boolean = false,
    var status: Int = 0
)
