/*
 * Runs a caller-supplied request on the IO dispatcher, converts the raw body into a DealFriendBean
 * and routes the outcome back into the view model. On code 0 the result is tagged with the
 * caller's index and published. Any other code, or any thrown error, becomes an ErrorInfo carrying
 * that index and is handed to showError. The loading indicator is dismissed on every path.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.DealFriendBean
import com.selrevan.mvvm.bean.HttpResponse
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

suspend fun BaseViewModel.ChatVMDealFriendLaunch(index:Int, liveData: MutableLiveData<HttpResponse>, isShowError: Boolean, block: suspend CoroutineScope.() ->ResponseBody){
    try {
        val result = withContext(Dispatchers.IO) {
            // The converter is fetched before the request block runs.
            val converter = httpUtil.converter()
            val responseBody: ResponseBody = block()
            converter.convert(responseBody, DealFriendBean::class.java)
        }
        // After withContext returns, execution is back on the caller's dispatcher, so the LiveData
        // writes below need that to be the main thread.
        if (result.code == 0){
            result.apiIndex = index
            if(DealFriendBean::class.java.simpleName =="HttpResponse"){
                successData.value = result
            }else {
                liveData.value = result
            }
        }else{
            // For 401 the stored token is emptied and a login event is posted, and the error is
            // passed with false regardless of isShowError.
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
        errorInfo.status = index
        showError(errorInfo)
    } finally {
        // The finally block also runs on the exception and cancellation paths, so loading is
        // always dismissed.
        dismissLoading()
    }
}
