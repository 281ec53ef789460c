/*
 * Runs one network request for a view model and routes its outcome: success data, an error report,
 * or a login redirect. A response with code 0 is delivered; any other code becomes an ErrorInfo
 * tagged with the request index. Thrown exceptions are mapped to an ErrorInfo the same way. The
 * class and the extension function both end by dismissing the loading indicator.
 */
package com.selrevan.mvvm.ui.base

import androidx.lifecycle.MutableLiveData
import app.event.EventMessage
import app.event.EventType
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import error.model.ErrorInfo
import error.model.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class LaunchCoroutine(
    private val index: Int,
    private val model: BaseViewModel,
    private val liveData: MutableLiveData<HttpResponse>,
    private val isShowError: Boolean,
    private val block: suspend CoroutineScope.() -> ResponseBody
) {

    suspend fun execute() {
        try {
            // Only the block and the parsing run on Dispatchers.IO; withContext resumes on the
            // caller's dispatcher, so the LiveData assignments below need execute to be called on
            // the main thread.
            val response = withContext(Dispatchers.IO) {
                val qrCodeValue =
                    model.httpUtil.getConverter().convert<HttpResponse>(
                        block(),
                        HttpResponse::class.java
                    )
                qrCodeValue
            }
            if (response.code == 0) {
                // Several requests may feed the shared successData, so apiIndex tells observers
                // which call produced this result.
                response.apiIndex = index
                if (HttpResponse::class.java.simpleName == "HttpResponse") {
                    model.successData.value = response
                } else {
                    liveData.value = response
                }
            } else {
                var finalIsShowError = isShowError
                // 401: the token is no longer valid, clear it and send the user to login
                if (response.code == 401) {
                    PreferenceUtils.putValue("user_token", "")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                    finalIsShowError = false
                }
                LogUtils2.logError("请求错误>>${response.getMsgTip()}")
                model.showError(
                    ErrorInfo(
                        response.code,
                        response.getMsgTip(),
                        finalIsShowError,
                        index
                    )
                )
            }
        } catch (e: Throwable) {
            LogUtils2.logError("请求异常>>${e.message}")
            val errorInfo = ErrorMapper.toErrorInfo(e)
            // The mapper's status is replaced by the request index so the error can be matched to
            // its call.
            errorInfo.status = index
            model.showError(errorInfo)
        } finally {
            // Runs after success, an error code and an exception alike, so the loading indicator
            // never stays up.
            model.dismissLoading()
        }
    }


}

// 在IO线程执行请求并解析结果，成功时分发数据，失败时展示错误，最后关闭加载框
suspend inline fun <reified M: HttpResponse>  BaseViewModel.launchCoroutine(index:Int,liveData:MutableLiveData<M>,isShowError:Boolean,noinline block: suspend CoroutineScope.() -> ResponseBody) {
     try {
        val data:HttpResponse = withContext(Dispatchers.IO) { httpUtil.getConverter().convert(block(), M::class.java) }
        if (data.code==0){
            data.apiIndex=index
            // With reified M, a call typed as HttpResponse goes to the shared successData; a
            // subclass such as a hypothetical UserResponse goes to the caller's liveData instead.
            if (M::class.java.simpleName == "HttpResponse") {
                successData.value = data
            } else {
                liveData.value=data as M
            }
        }else{
            var isShow=isShowError
            if (data.code==401){
                PreferenceUtils.putValue("user_token","")
                App.postEvent(EventMessage(EventType.TO_LOGIN))
                isShow=false
            }
            LogUtils2.logError("请求错误>>"+data.getMsgTip())
            showError(ErrorInfo(data.code,data.getMsgTip(),isShow,index))
        }
    }catch (e:Throwable){
        LogUtils2.logError("请求异常>>"+e.message)
        val error= ErrorMapper.toErrorInfo(e)
        error.status=index
        showError(error)
    }finally {
        dismissLoading()
    }
}
