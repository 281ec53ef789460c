/*
 * Loads calendar data, events and holidays: each loader builds a parameter map and hands it to
 * call. call posts the map as an encrypted JSON body on a coroutine and routes the parsed result
 * to one of three LiveData fields. Non-zero codes and exceptions go to showError, tagged with the
 * apiIndex read when the request started, and dismissLoading runs after every request.
 */
package com.zallerel.android.model

import crypto.ParamEncryptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.CalendarData
import com.zallerel.android.bean.CalendarData3
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.event.EventMessage
import app.event.EventType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class CalendarVM : BaseViewModel2() {
    /**
     * Fed by loadData, while eventResult shares the CalendarData type but is fed only by
     * loadEvent, so observers can tell the two requests apart.
     */
    val dataResult = MutableLiveData<CalendarData>()

    val eventResult = MutableLiveData<CalendarData>()

    val holidayResult = MutableLiveData<CalendarData3>()

    fun loadData(category: String, date: String, star: String, country: String) {
        val params = mutableMapOf<String, Any>()
        params["category"] = category
        params["date"] = date
        params["star"] = star
        params["country"] = country
        call(dataResult, "calendar/data", CalendarData::class.java, params)
    }

    fun loadEvent(category: String, date: String) {
        val params = mutableMapOf<String, Any>()
        params["category"] = category
        params["date"] = date
        call(eventResult, "calendar/event", CalendarData::class.java, params)
    }

    fun loadHoliday(category: String, page: String) {
        val params = mutableMapOf<String, Any>()
        params["category"] = category
        params["page"] = page
        call(holidayResult, "calendar/holiday", CalendarData3::class.java, params)
    }

    // Posts the encrypted JSON params and delivers the parsed response to liveData
    private fun <T : HttpResponse> call(
        liveData: MutableLiveData<T>,
        url: String,
        clazz: Class<T>,
        params: Map<String, Any>
    ) {
        // Read before launching, so the response and any error carry the index that was current
        // when this request started, even if apiIndex changes while it is in flight.
        val index = apiIndex
        val path = getEncryptedStr() + "api/" + dealUrl(url)
        LogUtils2.logDebug("params=$params")
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The map becomes JSON text and is encrypted before sending, so the body holds the
        // encrypted string under the JSON media type.
        val encrypted = ParamEncryptor.encryptSate(JSONObject(params).toString())
        val body = RequestBody.create(mediaType, encrypted)
        val isShowError = true
        viewModelScope.launch {
            try {
                // The network call and conversion run on the IO dispatcher, and the result comes
                // back to viewModelScope's dispatcher, where LiveData values are set directly.
                val response = withContext(Dispatchers.IO) {
                    httpUtil.getConverter().convert(httpUtil.getApi().postJson(path, body), clazz)
                }
                if (response.code == 0) {
                    response.apiIndex = index
                    // The three loaders here pass CalendarData or CalendarData3, so their results
                    // reach the liveData branch rather than successData.
                    if (clazz.simpleName == "HttpResponse") {
                        successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    var displayError = isShowError
                    // Token expired: clear it and ask the app to show the login screen
                    if (response.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        displayError = false
                    }
                    LogUtils2.logDebug("\u8bf7\u6c42\u9519\u8bef>>" + response.getMsgTip())
                    showError(ErrorInfo(response.code, response.getMsgTip(), displayError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logDebug("\u8bf7\u6c42\u5f02\u5e38>>" + e.message)
                // Any throwable, including conversion failures, is mapped here, and its status is
                // then overwritten with this request's index.
                val errorInfo = ErrorMapper.toErrorInfo(e)
                errorInfo.status = index
                showError(errorInfo)
            } finally {
                dismissLoading()
            }
        }
    }
}
