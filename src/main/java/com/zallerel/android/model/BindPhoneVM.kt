/*
 * Drives phone binding through the inherited post helper: getCaptcha loads a captcha into
 * captchaData, sendCode submits the captcha id and answer with the mobile number, and setMobile
 * submits the received code.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.bean.HttpResponse
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.zallerel.android.bean.CaptchaBean

class BindPhoneVM : BaseViewModel2() {
    val captchaData = MutableLiveData<CaptchaBean>()

    /**
     * Country code is fixed to 86 and type to 3, and requestTag 1 sets this result apart from
     * setMobile's tag 2.
     */
    fun sendCode(mobile: String, captcha_id: String, captcha_code: String) {
        post<HttpResponse>(
            params = mutableMapOf(
                "country_code" to "86",
                "mobile" to mobile,
                "type" to "3",
                "captcha_id" to captcha_id,
                "captcha_code" to captcha_code
            ),
            path = "common/sendCode",
            requestTag = 1
        )
    }

    fun getCaptcha(loading: Boolean) {
        // The captcha is delivered to its own live data and keeps the current api index
        val data = captchaData
        post(params = HashMap<String, String>(), path = "common/getCaptcha", liveData = data, showLoading = loading)
    }

    /**
     * Sends the same fixed country code 86 as sendCode, tagged 2.
     */
    fun setMobile(mobile:String, code:String) {
        post<HttpResponse>(
            params = mutableMapOf("country_code" to "86", "mobile" to mobile, "code" to code),
            path = "account/setMobile",
            requestTag = 2
        )
    }


}
