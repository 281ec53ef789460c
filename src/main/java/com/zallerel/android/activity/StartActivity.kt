/*
 * Runs the launch screen by sending an init-config request and a server-time request, saving what
 * they return to preferences and caches, and counting the replies in retryCount. When both replies
 * are in, it either goes straight to the first-launch check or first fetches the language list and
 * picks a default language. The first-launch check then shows the agreement dialog, or opens
 * MainActivity and closes this screen. A status-0 error or an init reply without data shows the
 * error panel, and its refresh button resets the counter and sends both requests again.
 */
package com.zallerel.android.activity

import android.util.Log
import android.view.View
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.finance.newsapp.R
import com.zallerel.android.BaseApp
import com.zallerel.android.databinding.ActivityStartBinding
import com.zallerel.android.dialog.AgreementDialog
import com.zallerel.android.model.StartVM
import com.zallerel.android.util.BeanCache
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import error.model.ErrorInfo

class StartActivity : BaseActivity<StartVM, ActivityStartBinding>() {
    private lateinit var immersionBar: ImmersionBar
    private lateinit var agreementDialog: AgreementDialog
    /**
     * Counts finished startup replies, and retryOrNavigate acts only when it equals exactly 2, so
     * it must be reset to 0 before each new pair of requests.
     */
    private var retryCount = 0
    /**
     * Holds the language code from the init reply, which the language observer falls back on when
     * no list entry matches the system language; it stays empty until init data arrives.
     */
    private var language = ""
    
    override fun initVM() {
        // 初始化状态栏
        createStatusBarConfig()
        
        // 初始化弹窗
        agreementDialog = AgreementDialog(this, object : AgreementDialog.AgreementListener {
            override fun onAgree() {
                // Agreeing sets is_first to false, so checkFirstLaunch skips the dialog on every
                // later launch.
                PreferenceUtils.putValue("full_mode", true)
                PreferenceUtils.putValue("is_first", false)
                NavigationHelper.startActivity(mContext, MainActivity::class.java)
                finish()
            }

            // Closing without agreeing just leaves, and is_first stays true, so the dialog appears
            // again next launch.
            override fun close() {
                finish()
            }
        })
        
        // 观察初始化数据
        vm.initLiveData.observe(this) { bean ->
            if (bean.data != null) {
                // Only a reply with data counts toward the two replies, so an empty reply shows
                // the error panel and startup waits for a refresh.
                val initBean = bean.data

                // 保存数据到BeanCache
                BeanCache.saveInitBean(initBean)

                // 保存协议地址到Constants
                Constants.blankValue = initBean.user_protocol_url
                Constants.placeholderText = initBean.private_protocol_url
                PreferenceUtils.putValue("app_share_url", initBean.share_url)
                PreferenceUtils.putValue("about_us", initBean.about_us)
                PreferenceUtils.putValue("cancel_user", initBean.cancel_user)
                PreferenceUtils.putValue("yx_app_key", initBean.yx_app_key)
                PreferenceUtils.putValue("plat_service", initBean.plat_service)
                Log.e("kjww", "exchange_news_api ==  " + (initBean.exchange_news_api))
                PreferenceUtils.putValue("exchange_news_api", initBean.exchange_news_api)
                PreferenceUtils.putValue("app_live_tab", initBean.app_live_tab)
                PreferenceUtils.putValue("app_calendar_tab", initBean.app_calendar_tab)
                PreferenceUtils.putValue("app_market_tab", initBean.app_market_tab)
                language = initBean.language
                if (!initBean.exchange_api.isNullOrEmpty()) {
                    var exchange_api = initBean.exchange_api
                    if (!exchange_api.startsWith("http")) {
                        exchange_api = "https://$exchange_api"
                    }
                    PreferenceUtils.putValue("exchange_api", exchange_api)
                }
                // Empty or missing values are skipped, so any previously stored proxy id is not
                // overwritten.
                if (!initBean.exchange_proxy_id.isNullOrEmpty()) {
                    PreferenceUtils.putValue("exchange_proxyid", initBean.exchange_proxy_id)
                }

                // The dialog only gets its prompt and protocol data here, and checkFirstLaunch is
                // what calls show().
                agreementDialog.setContent(initBean.app_startup_prompt)
                agreementDialog.showAgreement(
                    initBean.user_protocol_url,
                    initBean.private_protocol_url,
                    initBean.child_private_url,
                    initBean.user_protocol_title,
                    initBean.private_protocol_title,
                    initBean.child_private_title
                )

                // Counting before retryOrNavigate means that, if the time reply already arrived,
                // this call reaches 2 and moves on.
                retryCount++
                retryOrNavigate()
                v.iError.llError.visibility = View.GONE
            } else {
                v.iError.llError.visibility = View.VISIBLE
            }
            vm.dismissLoading()
        }
        
        // 观察时间数据
        vm.timeLiveData.observe(this) { bean ->
            if (bean.data != null) {
                // Stores the offset from the device clock, not the server time itself: a server
                // value of 1,000,500 against a local 1,000,000 stores 500.
                val serverTime = bean.data!!.toLong() - System.currentTimeMillis()
                PreferenceUtils.setServerTime(serverTime)
            }
            // Unlike the init observer, this counts even when the reply has no data, so a missing
            // server time does not block startup.
            retryCount++
            retryOrNavigate()
        }
        
        // 观察语言列表
        vm.langLiveData.observe(this) { bean ->
            if (!EmptyChecker.isListEmpty(bean.data)) {
                val local = PreferenceUtils.detectSystemLanguage()
                LogUtils2.logErrorTagged("lang", "local=$local")
                var hasLocLang = false
                for (langBean in bean.data!!) {
                    // Matches when the entry's sign contains the system code as a substring, and
                    // the "" + turns a null sign into the text "null".
                    if (("" + langBean.sign).contains(local)) {
                        PreferenceUtils.setDefLanguage(langBean.sign)
                        hasLocLang = true
                        LogUtils2.logErrorTagged("lang", "hasLocLang")
                        break
                    }
                }
                // Falls back to the init reply's language only when it is set, so if it is empty
                // and no sign matched, no default is written here.
                if (!hasLocLang && !EmptyChecker.isEmpty(language)) {
                    var hasOssLang = false
                    for (langBean in bean.data!!) {
                        // The test is reversed here: the init language must start with the sign,
                        // ignoring case, so a sign of en matches en_US.
                        if (language.startsWith("" + langBean.sign, true)) {
                            PreferenceUtils.setDefLanguage(langBean.sign)
                            LogUtils2.logErrorTagged("lang", "hasOssLang")
                            hasOssLang = true
                            break
                        }
                    }
                    if (!hasOssLang) {
                        // With no match at all, the first list entry becomes the default.
                        PreferenceUtils.setDefLanguage(bean.data!![0].sign)
                        LogUtils2.logErrorTagged("lang", "list get(0)")
                    }
                }
            } else {
                PreferenceUtils.setDefLanguage("en_US")
                LogUtils2.logErrorTagged("lang", "list=null")
            }
            // The app language is switched only when the chosen default differs from the detected
            // system language.
            if (PreferenceUtils.getDefLanguage() != PreferenceUtils.detectSystemLanguage()) {
                LogUtils2.logErrorTagged("lang", "设置MyApplication")
                //更新
                BaseApp.app.switchLanguage(BaseApp.app.applicationContext, PreferenceUtils.getDefLanguage())
            }
            checkFirstLaunch()
        }
    }

    override fun initData() {
        // 初始化数据加载
        retryCount = 0
        // Each of the two observers adds one to retryCount. loadInit gets false here and true from
        // the refresh button.
        vm.loadInit(false)
        vm.loadTime()
    }

    override fun initClick() {
        // 添加点击事件处理
        v.iError.refresh.setDebouncedClick {
            // Reset first, because counts left over from the failed round could make the counter
            // reach 2 too early or skip past it.
            retryCount = 0
            vm.loadInit(true)
            vm.loadTime()
        }
    }
    
    override fun errorResult(errorResult: ErrorInfo) {
        // 处理错误
        if (errorResult.status == 1) {
            // Status 1 counts as a finished reply, so one failed request still lets the pair reach
            // 2.
            retryCount++
            retryOrNavigate()
        } else if (errorResult.status == 0) {
            // Status 0 stops startup with the error panel and counts nothing, so only the refresh
            // button resumes it.
            v.iError.llError.visibility = View.VISIBLE
        } else {
            // Any other status skips the remaining steps and goes straight to the first-launch
            // check.
            checkFirstLaunch()
        }
    }
    
    private fun retryOrNavigate() {
        // 两个启动请求都返回后再继续
        if (retryCount == 2) {
            // When an API default language is already set, the language list request is skipped.
            if (PreferenceUtils.isApiDefLanguageSet()) {
                checkFirstLaunch()
            } else {
                loadStartData()
            }
        }
    }
    
    private fun loadStartData() {
        vm.loadLanguage()
    }
    
    private fun checkFirstLaunch() {
        // The default of true makes a fresh install show the agreement dialog.
        val isFirst = PreferenceUtils.getValue("is_first", true) as Boolean
        if (isFirst) {
            // 第一次启动
            agreementDialog.show()
        } else {
            // 不是第一次启动，直接跳转到首页
            NavigationHelper.startActivity(mContext, MainActivity::class.java)
            finish()
        }
    }
    
    /**
     * 创建并配置状态栏
     */
    private fun createStatusBarConfig(): ImmersionBar {
        // Called first in initVM, this hides the status and navigation bars, with a transparent
        // bar colour and dark status text.
        immersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(true) // 使用黑色字体
            .hideBar(BarHide.FLAG_HIDE_BAR)  //隐藏状态栏和导航栏
            .barColor(R.color.transparent)    //状态栏颜色
        immersionBar.init() // 初始化
        return immersionBar
    }
}
