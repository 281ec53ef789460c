package api

import com.selrevan.mvvm.App
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import net.selrelio.ProxyHeaderInterceptor
import network.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

class RetrofitClient {
    
    companion object {
        private var instance: RetrofitClient? = null
        private lateinit var retrofit: Retrofit

        /**
         * The first call builds the client and reads the base URL, so later changes to the stored
         * URL are not picked up by this instance.
         */
        fun getInstance(): RetrofitClient {
            if (instance == null) {
                instance = RetrofitClient()
            }
            return instance!!
        }
    }

    /**
     * Cookies persist in SharedPreferences, so sessions survive app restarts.
     */
    private val cookieJar = PersistentCookieJar(
        SetCookieCache(),
        SharedPrefsCookiePersistor(App.getContext())
    )

    init {
        retrofit = Retrofit.Builder()
            .client(buildOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(PreferenceUtils.getExchangeApi()!!)
            .build()
    }

    private fun buildOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(ProxyHeaderInterceptor { message -> logMessage(message) })
            .build()
    }

    private fun logMessage(message: String) {
        LogUtils2.logNetDebug("===== $message")
    }

    /**
     * Builds a new service proxy on every call.
     */
    fun getApiService(): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
