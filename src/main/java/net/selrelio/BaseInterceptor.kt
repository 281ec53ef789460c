/*
 * The subclass only builds the request; sending it, logging it and returning the response stay in
 * intercept.
 */
package net.selrelio

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sends the request that the subclass builds from the chain's one, and hands a line about each
 * exchange to the config's log.
 */
abstract class BaseInterceptor(private val config: InterceptorConfig) : Interceptor {

    fun interface InterceptorConfig {
        fun log(message: String)
    }

    abstract fun buildRequest(chain: Interceptor.Chain): Request

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = buildRequest(chain)
        config.log("${request.method} ${request.url}")
        // If proceed throws, the exception passes up with no second line logged; the body is not
        // read here, so the caller gets it whole.
        val response = chain.proceed(request)
        config.log("${response.code} ${request.url}")
        return response
    }
}
