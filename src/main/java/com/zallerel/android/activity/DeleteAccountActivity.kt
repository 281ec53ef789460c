/*
 * Shows an account-cancellation web page with a confirm dialog and, once the user confirms, posts
 * the cancellation request. initData loads the page URL from preferences and builds the dialog,
 * initClick opens it from the button, and deleteAccount sends an encrypted POST through the view
 * model's HTTP client. A successful response lands in the view model's successData, where the
 * initVM observer logs the user out and returns to MainActivity; failures go to the view model's
 * showError.
 */
package com.zallerel.android.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.viewModelScope
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.BaseApp
import com.zallerel.android.databinding.ActivityDeleteAccountBinding
import error.model.ErrorInfo
import error.model.ErrorMapper
import crypto.ParamEncryptor
import app.event.EventMessage
import app.event.EventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.HashMap

class DeleteAccountActivity: BaseActivity<BaseViewModel2, ActivityDeleteAccountBinding>() {

    /**
     * Assigned only in initData, so a click on the button, or a success event, before initData has
     * run would throw UninitializedPropertyAccessException.
     */
    private lateinit var dlg:Dialog
    override fun initClick() {
        v.btn.setDebouncedClick {
            dlg.show()
        }
        v.bar.ivBarRight.setDebouncedClick {

        }
    }

    override fun initData() {
        val webPath = PreferenceUtils.getValue("cancel_user","") as String
        // With no stored URL the web view is left blank and no load is attempted.
        if (!EmptyChecker.isEmpty(webPath)){
            v.web.loadUrl(webPath)
        }
        v.bar.tvBarTitle.setText(translate("注销账户"))
        dlg = DialogUtils.DialogBuilder(mContext)
            .addDefaultContent()
            .setGravity(Gravity.CENTER)
            .setMessage(translate("确定注销账户吗"))
            .setSureListener { dialog, _ ->
                deleteAccount(dialog!!)
            }.createDefault()
    }

    private fun deleteAccount(dialog: DialogInterface) {
        val model: BaseViewModel = vm
        val params = HashMap<String, Any>()
        val liveData = vm.successData
        // The full path is the view model's encrypted prefix, then "api/", then whatever dealUrl
        // returns for the endpoint name.
        val path = model.getEncryptedStr() + "api/" + model.dealUrl("account/cancelAccount")
        // Tags both the successful response and any error, so observers can tell which request
        // they came from.
        val index = model.apiIndex
        LogUtils2.logDebug("params=$params")
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The params map is empty, so the body is the encrypted JSON text of an empty object.
        val encrypted = ParamEncryptor.encryptSate(JSONObject(params as Map<*, *>).toString())
        val body = RequestBody.create(mediaType, encrypted)
        model.showLoading()
        model.viewModelScope.launch {
            try {
                // Network and parsing run on the IO dispatcher, while the LiveData assignments
                // below stay in the launching coroutine, because setting value is a main-thread
                // operation.
                val response: HttpResponse = withContext(Dispatchers.IO) {
                    val parser = model.httpUtil.getConverter()
                    val responseBody = model.httpUtil.getApi().postJson(path, body)
                    parser.convert(responseBody, HttpResponse::class.java)
                }
                if (response.code == 0) {
                    response.apiIndex = index
                    // Responses of the base type go to the view model's own success data
                    if (HttpResponse::class.java.simpleName == "HttpResponse") {
                        model.successData.value = response
                    } else {
                        liveData.value = response
                    }
                } else {
                    var showError = true
                    // A 401 still reaches showError, but with its display flag set to false.
                    if (response.code == 401) {
                        // Token expired: clear it and ask for a new login
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        showError = false
                    }
                    LogUtils2.logDebug("请求错误>>" + response.getMsgTip())
                    model.showError(ErrorInfo(response.code, response.getMsgTip(), showError, index))
                }
            } catch (e: Throwable) {
                LogUtils2.logDebug("请求异常>>" + e.message)
                val error = ErrorMapper.toErrorInfo(e)
                error.status = index
                model.showError(error)
            } finally {
                // Runs on success, error and exception alike, so the loading indicator opened
                // above is always closed.
                model.dismissLoading()
            }
        }
    }

    override fun initVM() {
        // Fires on each successful response: it closes the dialog, shows the server message,
        // clears the saved user, posts the logout event and opens MainActivity before finishing.
        vm.successData.observe(this) {
            dlg.dismiss()
            ToastUtils.showShortToast(it.getMsgTip())
            BaseApp.saveUserInfo(null)
            App.postEvent(EventMessage(EventType.LOGIN_OUT))
            mContext.startActivity(Intent(mContext, MainActivity::class.java))
            finish()
        }
    }
}
