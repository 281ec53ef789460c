/*
 * Sends three startup requests (init, time and language), each posting an empty JSON object run
 * through ParamEncryptor.encryptSate as a UTF-8 JSON body. Each method gives its path and body to
 * a JsonRequestBlock and calls launch with its own request tag and MutableLiveData, with
 * handleError set to false. The init and language paths start from getEncryptedStr() plus "api/",
 * while the time path uses PreferenceUtils.getNewsApi().
 */
package com.zallerel.android.model

import crypto.ParamEncryptor
import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.ui.base.JsonRequestBlock
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.InitBean
import com.zallerel.android.bean.LangSetBean
import com.zallerel.android.bean.TimeBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class StartVM : BaseViewModel2(){

    /**
     * Passed to launch as the target for the tag-0 init request.
     */
    val initLiveData = MutableLiveData<InitBean>()




    /**
     * Only this loader lets the caller choose showLoading. The other two always pass false.
     */
    fun loadInit(isShowLoading:Boolean) {
        // The map stays empty, so JSONObject(data).toString() yields "{}" before encryption.
        val data = HashMap<String, Any>()
        val path = "${getEncryptedStr()}api/" + dealUrl("common/init")
        LogUtils2.logError("params=$data")
        val parse = ("application/json; charset=utf-8").toMediaTypeOrNull()
        val body =
            RequestBody.create(parse, ParamEncryptor.encryptSate(JSONObject(data).toString()))
        // The index tells the shared success and error callbacks which request answered
        launch(requestTag = 0, liveData = initLiveData, showLoading = isShowLoading, handleError = false, block = JsonRequestBlock(this, path, body))



    }

    val timeLiveData = MutableLiveData<TimeBean>()
    fun loadTime() {

            // This base has no "api/" segment, unlike the init and language paths.
            val path = "${PreferenceUtils.getNewsApi()}" + dealUrl("common/getTime")
            val data = HashMap<String, Any>()
            LogUtils2.logError("params=$data")
            val parse = ("application/json; charset=utf-8").toMediaTypeOrNull()
            val body =
                RequestBody.create(parse, ParamEncryptor.encryptSate(JSONObject(data).toString()))
            // Tags 0, 1 and 2 map to init, time and language respectively.
            launch(requestTag = 1, liveData = timeLiveData, showLoading = false, handleError = false, block = JsonRequestBlock(this, path, body))

    }

    val langLiveData = MutableLiveData<LangSetBean>()

    fun loadLanguage(){
        val path = "${getEncryptedStr()}api/" + dealUrl("common/getLanguage")
        val data = HashMap<String, Any>()
        LogUtils2.logError("params=$data")
        val parse = ("application/json; charset=utf-8").toMediaTypeOrNull()
        val body =
            RequestBody.create(parse, ParamEncryptor.encryptSate(JSONObject(data).toString()))
        launch(requestTag = 2, liveData = langLiveData, showLoading = false, handleError = false, block = JsonRequestBlock(this, path, body))
    }
}
