/*
 * Same flow as the deal-friend variant, but the body is converted into an IMBean. The request
 * block and the conversion run on the IO dispatcher, and the outcome is routed by result code:
 * code 0 publishes the bean tagged with the caller's index, and other codes go to showError with
 * that index. Exceptions are mapped through ErrorMapper, and dismissLoading always runs.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.bean.IMBean
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import error.model.ErrorInfo
import error.model.ErrorMapper
import app.event.EventMessage
import app.event.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

suspend fun BaseViewModel.ChatVMImLaunch(index:Int, liveData: MutableLiveData<HttpResponse>, isShowError: Boolean, block: suspend CoroutineScope.() ->ResponseBody){
    try {
        val result = withContext(Dispatchers.IO) {
            // The converter is fetched before the request block runs.
            val converter = httpUtil.converter()
            val responseBody: ResponseBody = block()
            converter.convert(responseBody, IMBean::class.java)
        }
        if (result.code == 0){
            result.apiIndex = index
            // IMBean's simple name is compared against HttpResponse, so the shared successData
            // path is used only when the converted type is HttpResponse itself; otherwise the
            // caller's liveData receives the result.
            if(IMBean::class.java.simpleName =="HttpResponse"){
                successData.value = result
            }else {
                liveData.value = result
            }
        }else{
            if (result.code==401){
                PreferenceUtils.putValue("user_token", "")
                App.postEvent(EventMessage(EventType.TO_LOGIN))
                LogUtils2.logError("请求错误>>" + result.msgTip)
                showError(ErrorInfo(result.code, result.msgTip, false,index))
            }else{
                LogUtils2.logError("请求错误>>" + result.msgTip)
                showError(ErrorInfo(result.code, result.msgTip, isShowError,index))
            }
        }

    } catch (throwable: Throwable) {
        LogUtils2.logError("请求异常>>" + throwable.message)
        val errorInfo = ErrorMapper.toErrorInfo(throwable)
        // Setting status to index lets error observers tell which call failed, for example index 3
        // for the third API.
        errorInfo.status = index
        showError(errorInfo)
    } finally {
        dismissLoading()
    }
}
