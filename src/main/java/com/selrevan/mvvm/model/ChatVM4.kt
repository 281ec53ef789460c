/*
 * Runs one request and routes its outcome: UserInfoFetcher parses the block's response body, a
 * code of 0 sends the index-stamped HttpResponse to LiveData, and other codes or thrown errors
 * reach viewModel.showError as ErrorInfo. Loading is dismissed afterwards either way.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.bean.UserInfoBean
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

class ChatVM4(
    private val index: Int,
    private val viewModel: BaseViewModel,
    private val liveData: MutableLiveData<HttpResponse>,
    private val isShowError: Boolean,
    private val block: suspend CoroutineScope.() -> ResponseBody
) {
    /**
     * A member extension, so it needs both this instance and a CoroutineScope as receivers, for
     * example with(vm4) { scope.execute() }.
     */
    suspend fun CoroutineScope.execute() {
        val fetcher = UserInfoFetcher(viewModel, block)
        try {
            val response =
                withContext(lu4e28liiI1_2.ILil()) { fetcher.run { fetch() } } as HttpResponse
            if (response.code == 0) {
                response.apiIndex = index
                if (UserInfoBean::class.java.simpleName == "HttpResponse") {
                    viewModel.successData.value = response
                } else {
                    liveData.value = response
                }
            } else {
                var isShowErrorStatus = isShowError
                // On 401 the saved user_token is overwritten and a TO_LOGIN event is posted, and
                // the error is then forwarded with display switched off.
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
            errorInfo.status = index
            viewModel.showError(errorInfo)
        }finally {
            viewModel.dismissLoading()
        }
    }
}
