/*
 * Executes one network request for a view model and routes the outcome: run() calls the block on
 * the IO dispatcher, parses the body into GroupInfoBean, then publishes success to liveData or
 * reports failure through showError. The index tags both outcomes so observers can tell which
 * request they came from, and the loading indicator is dismissed on every exit.
 */
package com.selrevan.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.GroupInfoBean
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

class ChatVMLaunch1(
    private val index: Int,
    private val viewModel: BaseViewModel,
    private val liveData: MutableLiveData<HttpResponse>,
    private val isShowError: Boolean,
    private val block: suspend CoroutineScope.() -> Any,

    )  {

    suspend fun run() {
        try {
            // The call and the parsing run off the main thread; the dispatcher switches back
            // before LiveData.value is set below, which requires run() to be called from the main
            // thread.
            val parseData = withContext(Dispatchers.IO) {
                val parser = viewModel.httpUtil.responseParser()
                val responseBody: ResponseBody = block() as ResponseBody
                parser.parse(responseBody, GroupInfoBean::class.java)
            }

            // Only code 0 counts as success; every other code, 401 included, takes the error
            // branch.
            if (parseData.code == 0) {
                //设置接口请求标识
                parseData.apiIndex = index

                //结果类型本身为HttpResponse时发射到公共successData
                val liveDataSuccess = GroupInfoBean::class.java.simpleName == "HttpResponse"
                //发射请求结果
                viewModel.apply {
                    // With GroupInfoBean the name comparison is always false, so results go to the
                    // liveData passed in.
                    if (liveDataSuccess){
                        successData.value = parseData
                    }else{
                        liveData.value = parseData
                    }
                }
            } else {
                //请求错误消息处理
                var errorIsShow = isShowError
                // A 401 overwrites the saved user_token, posts a TO_LOGIN event, and hides the
                // error message for this failure.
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
            // Exceptions from the block, the cast or the parser all end here; status carries the
            // request index just like the code-based errors.
            val errorInfo = ErrorMapper.toErrorInfo(e)
            errorInfo.status = index
            viewModel.showError(errorInfo)
        }finally {
            viewModel.dismissLoading()
        }
    }

}
