package com.selrevan.mvvm.ui.base

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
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

// 在IO线程执行请求并解析结果，成功时分发数据，失败时展示错误，最后关闭加载框
suspend fun <M: HttpResponse>  BaseViewModel.launchCoroutine(index:Int,liveData:MutableLiveData<M>,isShowError:Boolean,block: suspend CoroutineScope.() -> ResponseBody) {
     try {
        // The request and its conversion run on the IO dispatcher; the result is then handled back
        // on the calling context.
        val data:HttpResponse = withContext(Dispatchers.IO) { httpUtil.converter.convert(block(), HttpResponse::class.java) }
        if (data.code==0){
            data.apiIndex=index
            if (HttpResponse::class.java.simpleName == "HttpResponse") {
                successData.value = data
            } else {
                liveData.value=data as M
            }
        }else{
            var isShow=isShowError
            // A 401 clears the stored token and sends the user to login, so the error is not shown
            // on top of that.
            if (data.code==401){
                PreferenceUtils.putValue("user_token","")
                App.postEvent(EventMessage(EventType.TO_LOGIN))
                isShow=false
            }
            LogUtils2.logError("请求错误>>"+data.msgTip)
            showError(ErrorInfo(data.code,data.msgTip,isShow,index))
        }
    }catch (e:Throwable){
        LogUtils2.logError("请求异常>>"+e.message)
        val error= ErrorMapper.instance.toErrorInfo(e)
        // The request index goes into status so observers can tell which call failed.
        error.status=index
        showError(error)
    }finally {
        // This runs on success, error and exception alike, closing the loading shown before
        // launch.
        dismissLoading()
    }
}
