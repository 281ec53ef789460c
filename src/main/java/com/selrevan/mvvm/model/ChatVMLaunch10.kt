/*
 * Performs one network request for a view model and delivers a NewFriendListBean result. run()
 * invokes the block on the IO dispatcher and parses the response, then branches on the response
 * code. Code 0 sets apiIndex and emits to liveData, while other codes and exceptions become
 * ErrorInfo values tagged with the index and passed to showError. The finally block always
 * dismisses loading.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.bean.NewFriendListBean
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

class ChatVMLaunch10(
    private val index: Int,
    private val viewModel: BaseViewModel,
    private val liveData: MutableLiveData<HttpResponse>,
    private val isShowError: Boolean,
    private val block: suspend CoroutineScope.() -> Any,

    )  {

    suspend fun run() {
        try {
            // Parsing runs inside withContext, so the LiveData writes below happen back on the
            // caller's dispatcher, and that must be the main thread.
            val parseData = withContext(Dispatchers.IO) {
                val parser = viewModel.httpUtil.responseParser()
                val responseBody: ResponseBody = block() as ResponseBody
                parser.parse(responseBody,
                    NewFriendListBean::class.java)
            }

            // Code 0 is the only success value; every other code is reported as an error.
            if (parseData.code == 0) {
                //设置接口请求标识
                parseData.apiIndex = index

                //结果类型本身为HttpResponse时发射到公共successData
                val liveDataSuccess = NewFriendListBean::class.java.simpleName == "HttpResponse"
                //发射请求结果
                viewModel.apply {
                    // NewFriendListBean's simple name never equals "HttpResponse", so this branch
                    // is not taken and liveData receives the result.
                    if (liveDataSuccess){
                        successData.value = parseData
                    }else{
                        liveData.value = parseData
                    }
                }
            } else {
                //请求错误消息处理
                var errorIsShow = isShowError
                // On 401 the stored user_token is overwritten and a login event is posted;
                // errorIsShow becomes false, so the ErrorInfo is still sent, but marked not to be
                // shown.
                if (parseData.code == 401){
                    //用户过期
                    PreferenceUtils.putValue("user_token","")
                    App.postEvent(EventMessage(EventType.TO_LOGIN))
                    errorIsShow = false
                }
                LogUtils2.logError("请求错误>>${parseData.msgTip}")
                viewModel.showError(ErrorInfo(parseData.code, parseData.msgTip, errorIsShow, index))
            }
        } catch (e: Throwable) {
            LogUtils2.logError("请求异常>>${e.message}")
            // Covers failures from the block, the ResponseBody cast and the parser; the request
            // index goes into status.
            val errorInfo = ErrorMapper.toErrorInfo(e)
            errorInfo.status = index
            viewModel.showError(errorInfo)
        }finally {
            viewModel.dismissLoading()
        }
    }

}
