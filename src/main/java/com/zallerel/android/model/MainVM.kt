package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.selrevan.mvvm.bean.CalendarSelBean
import com.selrevan.mvvm.bean.VersionBean
import com.selrevan.mvvm.ui.base.BaseViewModel2
import com.zallerel.android.bean.InitBean
import com.zallerel.android.bean.RegisterBean

/**
 * Requests of the main screen (start config with the tabs, latest version, the WeChat and one-key
 * logins started from its login prompt) and of the calendar filter screen (filter options).
 */
class MainVM : BaseViewModel2() {
    private val versionData = MutableLiveData<VersionBean>()
    private val initData = MutableLiveData<InitBean>()
    private val registerData = MutableLiveData<RegisterBean>()
    private val calendarData = MutableLiveData<CalendarSelBean>()

    fun getVersionData(): MutableLiveData<VersionBean> = versionData

    fun getInitData(): MutableLiveData<InitBean> = initData

    fun getRegisterData(): MutableLiveData<RegisterBean> = registerData

    fun getCalendarData(): MutableLiveData<CalendarSelBean> = calendarData

    fun loadInit() {
        post("common/init", liveData = initData)
    }

    // The server answers its latest version; the app compares it with its own (App-Version header).
    fun loadVersion() {
        post("common/version", liveData = versionData, handleError = false)
    }

    fun wechatLogin(code: String) {
        post("account/wechat", mutableMapOf("source" to "1", "code" to code), registerData, showLoading = true)
    }

    // apiIndex 1 tells MainActivity.errorResult to close the one-key auth page on failure.
    fun oneClickLogin(token: String) {
        apiIndex = 1
        post("account/oneClick", mutableMapOf("source" to "1", "token" to token), registerData, showLoading = true)
    }

    fun loadCalendar() {
        post("calendar/select", liveData = calendarData)
    }
}
