/*
 * Seven methods of one shape that differ only in name: each takes an absolute or relative url and
 * a body the caller has already built, including its content type.
 */
package network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The app's calls: each POSTs a body to a URL (relative to the client's base URL, or absolute) and
 * returns the raw response body, which ResponseConverter turns into a bean.
 */
interface ApiService {

    /**
     * Because these are suspend functions returning ResponseBody, Retrofit throws a non-2xx answer
     * as HttpException, and the caller must close the body it receives.
     */
    @POST
    suspend fun post(@Url url: String, @Body body: RequestBody): ResponseBody

    @POST
    suspend fun postJson(@Url url: String, @Body body: RequestBody): ResponseBody

    @POST
    suspend fun requestJson(@Url url: String, @Body body: RequestBody): ResponseBody

    @POST
    suspend fun upload(@Url url: String, @Body body: RequestBody): ResponseBody

    @POST
    suspend fun postForm(@Url url: String, @Body body: RequestBody): ResponseBody

    @POST
    suspend fun postBody(@Url url: String, @Body body: RequestBody): ResponseBody

    @POST
    suspend fun send(@Url url: String, @Body body: RequestBody): ResponseBody
}
