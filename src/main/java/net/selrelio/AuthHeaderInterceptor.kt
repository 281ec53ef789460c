/*
 * Rebuilds each outgoing OkHttp request with a fixed set of extra headers: the stored user token
 * and language, the app version, the default time zone id and a time value taken from AppUtils.
 */
package net.selrelio

import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.DeviceUtils
import com.selrevan.mvvm.utils.PreferenceUtils
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Request

/**
 * Adds the common API headers, including the user token, to each request.
 */
class AuthHeaderInterceptor : BaseInterceptor {
    constructor(param: BaseInterceptor.InterceptorConfig) : super(param)

    override fun buildRequest(chain: Interceptor.Chain): Request {
        // Headers are added, not set, so a header of the same name already on the original request
        // keeps its value and gains a second one.
        return chain.request().newBuilder()
            .addHeader("token", PreferenceUtils.getUserToken())
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader("lang", PreferenceUtils.getLanguage2())
            .addHeader("Platform", "1001")
            .addHeader("Accept-Encoding-chaos", "1")
            .addHeader("App-Version", DeviceUtils.getVersionName())
            .addHeader("timezone", "" + TimeZone.getDefault().getID())
            .addHeader("Accept-Encoding-Route", "1")
            .addHeader("see-ch-ua-plat", AppUtils.getTimeWithOffset()).build()
    }

}
