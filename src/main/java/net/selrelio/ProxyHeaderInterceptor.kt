/*
 * Rebuilds each outgoing request with the shared headers plus the stored exchange proxy id, and
 * sends as the see-ch-ua-plat value a string cut from the end of the request URL.
 */
package net.selrelio

import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.DeviceUtils
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Request

/**
 * Adds the common API headers and the proxy id to each request.
 */
class ProxyHeaderInterceptor : BaseInterceptor {
    constructor(param: BaseInterceptor.InterceptorConfig) : super(param)

    override fun buildRequest(chain: Interceptor.Chain): Request {
        val fullUrl = chain.request().url.toString()
        //获取后 13 位
        var timestamp: String = try {
            // Takes the last 13 characters of the full URL, so a URL ending "?ts=1234567890123"
            // yields "1234567890123", while a URL shorter than 13 characters throws and reaches
            // the catch.
            fullUrl.substring(fullUrl.length - 13)
        } catch (ex: Exception) {
            // The !! throws if getTimeWithOffset returns null, so the request is never built.
            AppUtils.getTimeWithOffset()!!
        }
        LogUtils2.logErrorTagged("gtsdzx2","intercept->${timestamp}")

        return chain.request().newBuilder()
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader("x-auth-token", "")
            .addHeader("lang", PreferenceUtils.getLanguage2())
            .addHeader("Platform", "1001")
            .addHeader("proxyid", PreferenceUtils.getExchangeProxyId())
            .addHeader("Accept-Encoding-chaos", "1")
            .addHeader("App-Version", DeviceUtils.getVersionName())
            .addHeader("timezone", "" + TimeZone.getDefault().getID())
            .addHeader("Accept-Encoding-Route", "1")
            .addHeader("see-ch-ua-plat", timestamp).build()
    }
}
