/*
 * Sends the app id, API key and secret as form fields to the app-info endpoint; postAppInfo builds
 * the map through AppParams and returns a Retrofit Call the caller must enqueue or execute.
 */
package net.telmeza;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppInfoClient {

    public Call<ResponseBody> postAppInfo(String app_id, String apikey, String secret) {
        Map<String, String> params = AppParams.getInstance().buildParams(app_id, apikey, secret);
        // Logs only the field names, so values such as the secret stay out of the log.
        Log.e("logger", "params=" + params.keySet());
        return createApi().fetchAppInfo(params);

    }

    /**
     * Builds a new OkHttpClient and Retrofit instance on every call.
     */
    public AppInfoApi createApi() {
        HttpLoggingInterceptor interceptor =
                new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing.
        interceptor.setLevel
                (HttpLoggingInterceptor.Level.NONE);

        // Connect, read and write each time out after 15 seconds.
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder()
                .connectTimeout(15,
                        TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(interceptor);

        return new Retrofit.Builder().
                client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(config.ApiConfig.BASE_URL)
                .build()
                .create(AppInfoApi
                        .class);
    }
}
