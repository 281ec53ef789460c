/*
 * Same request flow as the user-info variant but for IMBean: IMInfoFetcher parses the block's
 * response body, and code 0 delivers the HttpResponse tagged with index. Other codes and
 * exceptions become ErrorInfo for showError, and dismissLoading runs last in every case.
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
import kotlinx.coroutines.lu4e28liiI1_2
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ChatVM5(
    private val index: Int,
    private val viewModel: BaseViewModel,
    private val liveData: MutableLiveData<HttpResponse>,
    private val isShowError: Boolean,
    private val block: suspend CoroutineScope.() -> ResponseBody
) {
    /**
     * Declared inside the class as a CoroutineScope extension, so it can only be called where a
     * ChatVM5 is in scope as a receiver.
     */
    suspend fun CoroutineScope.execute() {
        val fetcher = IMInfoFetcher(viewModel, block)
        try {
            val response =
                withContext(lu4e28liiI1_2.ILil()) { fetcher.run { fetch() } } as HttpResponse
            if (response.code == 0) {
                response.apiIndex = index
                // The destination depends on IMBean's simple name: a match with "HttpResponse"
                // uses the view model's shared successData, and anything else uses this instance's
                // liveData.
                if (IMBean::class.java.simpleName == "HttpResponse") {
                    viewModel.successData.value = response
                } else {
                    liveData.value = response
                }
            } else {
                var isShowErrorStatus = isShowError
                if(response.code==401){
                    PreferenceUtils.putValue("user_token","")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                    isShowErrorStatus = false
                }
                LogUtils2.logError("请求错误>>"+response.msgTip)
                viewModel.showError(ErrorInfo(response.code, response.msgTip, isShowErrorStatus,index))
            }
        } catch (throwable: Throwable) {
            LogUtils2.logError("请求异常>>"+throwable.message)
            val errorInfo = ErrorMapper.toErrorInfo(throwable)
            // Stamping index into status lets the error identify this call, as the non-zero-code
            // branch does by passing index to ErrorInfo.
            errorInfo.status = index
            viewModel.showError(errorInfo)
        }finally {
            viewModel.dismissLoading()
        }
    }
}
