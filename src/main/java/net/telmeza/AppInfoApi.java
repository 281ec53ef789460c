/*
 * Retrofit interface that posts the given map as form fields to /oneclick/appinfo on the client's
 * base URL and returns the raw response body.
 */
package net.telmeza;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppInfoApi {

    @POST(value = "/oneclick/appinfo")
    @FormUrlEncoded
    Call<ResponseBody> fetchAppInfo(@FieldMap Map<String, String> paramsAppInfo);

}
