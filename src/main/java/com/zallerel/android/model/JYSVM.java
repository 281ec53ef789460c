/*
 * Sends a map as an encrypted JSON POST through OkHttp and hands the decrypted response text to a
 * ResponseCallback. post2 strips spaces from the URL and checks it, picks the value of the
 * see-ch-ua-plat header, and adds headers read from PreferenceUtils and DeviceUtils. It then
 * passes the request to enqueueRequest, which runs it asynchronously on the one OkHttpClient built
 * in the constructor. Both callback methods are invoked from OkHttp's background thread, not the
 * main thread.
 */
package com.zallerel.android.model;

import crypto.ParamEncryptor;

import com.selrevan.mvvm.ui.base.BaseViewModel;
import com.selrevan.mvvm.utils.DeviceUtils;
import com.selrevan.mvvm.utils.LogUtils2;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.selrevan.mvvm.utils.AppUtils;

import java.io.IOException;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class JYSVM extends BaseViewModel {

    /**
     * Created once per view model, so every post2 call from this instance shares its dispatcher
     * and connection pool.
     */
    protected OkHttpClient httpClient;

    public JYSVM() {
        httpClient = new OkHttpClient();
    }


    /**
     * On failure only the exception's localized message is passed on, and
     * Throwable.getLocalizedMessage may return null.
     */
    private void enqueueRequest(Request request, ResponseCallback callback) {
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null)
                    callback.onError(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // If either the callback or the body is null, neither onSuccess nor onError is
                // called, so the caller hears nothing.
                if (callback != null && response.body() != null) {

                    // ResponseBody.string() reads and consumes the whole body and can be read only
                    // once, so the raw text is kept here and decrypted from this copy.
                    String responseData = response.body().string();
                    LogUtils2.logError("response->" + ParamEncryptor.decrypt(responseData));

                    callback.onSuccess(ParamEncryptor.decrypt(responseData));
                }
            }
        });
    }

    public interface ResponseCallback {
        void onSuccess(String response);

        void onError(String error);
    }

    /**
     * Strips every space from the URL first. If the result does not start with "http", the method
     * returns without sending anything and without calling the callback.
     */
    public void post2(String url, Map<String, String> body, ResponseCallback callback) {

        url = url.replace(" ","");
        if(!url.startsWith("http"))
        {
            return;
        }

        String see_ch_ua_plat;

        // For URLs under the exchange API base, the header takes the URL's last 13 characters.
        // Every other URL uses AppUtils.getTimeWithOffset().
        if(!url.startsWith(PreferenceUtils.INSTANCE.getExchangeApi()))
        {
            see_ch_ua_plat = AppUtils.getTimeWithOffset();
        }else {
            // substring throws for a URL shorter than 13 characters, and the catch falls back to
            // getTimeWithOffset. Example: an 11-character URL gives 11 - 13 = -2, which throws
            // StringIndexOutOfBoundsException.
            try {
                see_ch_ua_plat = url.substring(url.length() - 13);;
            }catch (Exception e)
            {
                see_ch_ua_plat = AppUtils.getTimeWithOffset();
            }
        }
        LogUtils2.logErrorTagged("gtsdzx2","post->"+see_ch_ua_plat);

        // The map is turned into a JSON object, and its string form is encrypted as a whole, so
        // the body carries ParamEncryptor output under a JSON content type.
        JSONObject jsonObject = new JSONObject(body);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                ParamEncryptor.encrypt(jsonObject.toString()) // 始终加密
        );

        // The timezone header carries the device's default zone ID, such as "Asia/Shanghai". The
        // other values are read from preferences on each call, so they reflect the user's current
        // token, language and proxy id.
        Request request = new Request.Builder()
                .post(requestBody)
                .addHeader("x-auth-token", PreferenceUtils.INSTANCE.getUserToken())
                .addHeader("lang", PreferenceUtils.INSTANCE.getLanguage2())
                .addHeader("Platform", "1001")
                .addHeader("proxyid", PreferenceUtils.INSTANCE.getExchangeProxyId())
                .addHeader("Accept-Encoding-chaos", "1")
                .addHeader("Accept-Encoding-Route", "1")
                .addHeader("see-ch-ua-plat", see_ch_ua_plat)
                .addHeader("App-Version", DeviceUtils.INSTANCE.getVersionName())
                .addHeader("timezone", "" + TimeZone.getDefault().getID())
                .url(url).build();

        enqueueRequest(request, callback);
    }
}
