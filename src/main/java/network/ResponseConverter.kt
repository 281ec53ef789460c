/*
 * The class argument carries T at run time, which generics alone erase.
 */
package network

import okhttp3.ResponseBody

/**
 * Turns a response body into an instance of the given bean class.
 */
interface ResponseConverter {
    fun <T> convert(responseBody: ResponseBody, type: Class<T>): T
}
