/*
 * Application subclass that, on creation, applies the saved language to the process locale and
 * resources, stores a news API base URL in preferences, and gives AppHelper this instance as its
 * callback plus a log directory. The companion object holds a static handle to the instance and
 * helpers that persist or clear the signed-in user's fields in PreferenceUtils, log into IM with
 * the stored accid and token, and register XKit routes once that login calls back. Bugly, Feige
 * and UI kit setup sit in separate methods that onCreate does not call. Feige init chains into
 * number prefetch, whose result code sets feigeSuccess.
 */
package com.zallerel.android

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import com.selrevan.mvvm.App
import com.selrevan.mvvm.utils.ActivityStack
import com.selrevan.mvvm.utils.AppHelper
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.MinorLockManager
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.User
import com.zallerel.android.chat.ContactsActivity
import com.zallerel.android.chat.GroupActivity
import com.zallerel.android.chat.NewFriendActivity
import com.zallerel.android.chat.SdkOptionsFactory
import com.zallerel.android.chat.UserInfoActivity
import com.zallerel.android.chat.UserInfoShowActivity
import com.zallerel.android.util.topsnackbar.TopSnackBarInstaller
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiManager
import com.netease.yunxin.kit.common.ui.utils.AppLanguageConfig
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.tencent.bugly.crashreport.CrashReport
import feige.FeigeManager
import imlogin.ImLogin
import java.io.File
import java.io.IOException
import java.util.Locale
import network.NetworkMgsUtils

open class BaseApp : App(), AppHelper.Callback {

    companion object {
        /**
         * Assigned in onCreate, so reading it before the application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: BaseApp

        /**
         * Written only by onFeigePrefetchResult, and callers outside the companion can only read
         * it.
         */
        var feigeSuccess = false
            private set


        /**
         * Stores the time elapsed since initFeigeSDK captured startTime, so a start of 1000 ms and
         * a callback at 1250 ms give INIT_COST_TIME 250. It then starts the prefetch whatever code
         * the init returned.
         */
        private fun onFeigeInitResult(
            startTime: Long,
            baseApp: BaseApp,
            code: Int,
            result: String
        ) {
            val endTime = System.currentTimeMillis()
            NetworkMgsUtils.INIT_COST_TIME = endTime - startTime
            LogUtils2.logError("Feige初始化： code==" + code + "   result==" + result)
            baseApp.getPhoneInfo()
        }

        /**
         * Records the prefetch duration the same way, then sets feigeSuccess to true only for code
         * 1022. Any other code sets it back to false.
         */
        private fun onFeigePrefetchResult(startTime: Long, code: Int, result: String) {
            val endTime = System.currentTimeMillis()
            NetworkMgsUtils.PREFETCH_COST_TIME = endTime - startTime
            LogUtils2.logError(
                "Feige预取号： code==" + code + "   result==" + result
                        + " NetworkMgsUtils.INIT_COST_TIME=" + NetworkMgsUtils.INIT_COST_TIME
            )
            feigeSuccess = (code == 1022)
        }


        /**
         * Maps each route path to the activity XKitRouter should open for it. Its only caller is
         * the ImLogin callback set in loginIm.
         */
        private fun registerRouters() {
            LogUtils2.logErrorTagged("imLogin", "suc")
            XKitRouter.registerRouter(
                "imkit://contact/contactList.page",
                ContactsActivity::class.java
            )

            XKitRouter.registerRouter(
                Constants.chatSettingPagePath,
                UserInfoActivity::class.java
            )
            XKitRouter.registerRouter(
                Constants.userInfoShowPath,
                UserInfoShowActivity::class.java
            )
            XKitRouter.registerRouter(
                Constants.groupListPath,
                GroupActivity::class.java
            )
            XKitRouter.registerRouter(
                Constants.newFriendPath,
                NewFriendActivity::class.java
            )
        }

        /**
         * Reads the accid and token that saveUserInfo stored. After saveUserInfo(null) both are
         * empty, so no login is attempted.
         */
        fun loginIm() {
            val account = PreferenceUtils.getValue("user_accid", "") as String
            val token = PreferenceUtils.getValue("user_yx_token", "") as String
            LogUtils2.logErrorTagged("ytagg", "account = $account")
            // Only the presence of the token is logged, never its value.
            LogUtils2.logErrorTagged("ytagg", "token = " + if (token.isEmpty()) "" else "***")
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
                ImLogin.login(account, token)
                // The success listener is set after login is started; registerRouters runs only if
                // ImLogin invokes a listener set at this point.
                ImLogin.setCallback {
                    registerRouters()
                }
            }
        }

        /**
         * Each field is stored as a string built with "" + value, so a null field is saved as the
         * text "null" rather than as an empty string.
         */
        fun saveUserInfo(user: User?) {
            if (user != null) {
                PreferenceUtils.putValue("user_id", "" + user.id)
                PreferenceUtils.putValue("user_token", "" + user.token)
                PreferenceUtils.putValue("user_nickname", "" + user.nickname)
                PreferenceUtils.putValue("user_avatar", "" + user.avatar)
                PreferenceUtils.putValue("user_yx_token", "" + user.yx_token)
                PreferenceUtils.putValue("user_accid", "" + user.accid)
                PreferenceUtils.putValue("add_friend", "" + user.add_friend)
                PreferenceUtils.putValue("create_group", "" + user.create_group)
                // mode_minor is written only when is_underage is present. A value of 1 stores true
                // and starts the minor lock task, and any other value stores false without
                // touching the task.
                val bu = user.is_underage
                if (bu != null) {
                    val isMinor = bu == 1
                    PreferenceUtils.putValue("mode_minor", isMinor)
                    if (isMinor) {
                        MinorLockManager.getInstance().startTask()
                    }
                }
            } else {
                // Logging out cancels the minor lock task before blanking the stored keys.
                // mode_minor keeps its last value.
                MinorLockManager.getInstance().cancelTask()
                PreferenceUtils.putValue("user_id", "")
                PreferenceUtils.putValue("user_token", "")
                PreferenceUtils.putValue("user_nickname", "")
                PreferenceUtils.putValue("user_avatar", "")
                PreferenceUtils.putValue("user_yx_token", "")
                PreferenceUtils.putValue("user_accid", "")
                PreferenceUtils.putValue("add_friend", "")
                PreferenceUtils.putValue("create_group", "")
            }
        }
    }

    /**
     * 获取log目录
     */
    private val logDirPath: String
        get() {
            val logDirFile: File = getExternalFilesDir("log")!!
            try {
                val parentFile = logDirFile.parentFile
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                if (!logDirFile.exists()) {
                    logDirFile.createNewFile()
                }
            } catch (e: IOException) {
            }
            return logDirFile.absolutePath
        }

    /**
     * Every activity tracked by ActivityStack is finished first, and then the process kills
     * itself.
     */
    override fun handlerUncaughtException() {
        ActivityStack.getInstance().finishAll()
        Process.killProcess(Process.myPid())
    }

    fun initBugly() {
        val strategy = CrashReport.UserStrategy(App.instance)
        strategy.setAppChannel("jrty2025") //设置渠道
        strategy.setAppVersion("1.0.4")     //App的版本
        strategy.setAppPackageName("com.finance.newsapp") //App的包名
        CrashReport.initCrashReport(App.instance, "YOUR_BUGLY_APP_ID", true, strategy)

    }


    fun getPhoneInfo() {
        val startTime = System.currentTimeMillis()
        // startTime is taken before the request, so PREFETCH_COST_TIME covers the whole prefetch
        // round trip.
        FeigeManager.getInstance().prefetchNumber { code, result ->
            onFeigePrefetchResult(startTime, code, result)
        }
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        try {
            // Any exception from creating the WebView is swallowed so that startup continues.
            WebView(app).destroy()
        } catch (e: Exception) {

        }
        // The saved language is applied before the remaining setup steps run.
        switchLanguage(this, PreferenceUtils.getLanguage2())
        PreferenceUtils.putValue("news_api", "https://api.newsapp.example/")
        // Registers this instance as the AppHelper.Callback whose handlerUncaughtException is
        // overridden above.
        AppHelper.getInstance(applicationContext).setCallback(this)
        AppHelper.getInstance(applicationContext).setLogDir(this.logDirPath)
        TopSnackBarInstaller.install(this) //全局初始化

    }

    /**
     * startTime is captured before init, so INIT_COST_TIME includes the whole init call. The
     * callback then hands this instance on so the prefetch can follow.
     */
    fun initFeigeSDK(context: Context) {
        FeigeManager.getInstance().setDebug(true)
        val startTime = System.currentTimeMillis()
        FeigeManager.getInstance().init(
            context,
            "YOUR_FEIGE_APP_ID",
            "YOUR_FEIGE_APP_KEY",
            "YOUR_FEIGE_APP_SECRET"
        ) { code, result ->
            onFeigeInitResult(startTime, this, code, result)
        }
    }

    /**
     * The options returned for appkey are asserted non-null. The kit's locale comes from
     * AppLanguageConfig, not from the PreferenceUtils language used in onCreate.
     */
    open fun initUIKit(appkey: String) {
        // SDK初始化
        val options = SdkOptionsFactory.createSdkOptions(this, appkey)
        val currentLan = AppLanguageConfig.getInstance().getAppLanguage(this)
        // 初始化IMkit
        IMKitClient.init(this, options!!, Locale(currentLan))
        // 初始化表情管理器
        EmojiManager.init(this)

    }


    /**
     * Maps a language code by its prefix. "zh_CN" gives simplified Chinese, and any other "zh…"
     * gives traditional Chinese. Unlisted codes longer than two characters keep their first two
     * letters, so "pt_BR" becomes Locale("pt"). Two-character or shorter unlisted codes such as
     * "es" or "" fall back to English.
     */
    fun switchLanguage(context: Context, language: String) {
        val locale = when {
            language.startsWith("zh") -> if (language.equals("zh_CN", ignoreCase = true)) Locale.SIMPLIFIED_CHINESE else Locale.TRADITIONAL_CHINESE
            language.startsWith("en") -> Locale.ENGLISH
            language.startsWith("ko") -> Locale.KOREA
            language.startsWith("ja") -> Locale.JAPAN
            language.startsWith("it") -> Locale.ITALIAN
            language.startsWith("fr") -> Locale.FRENCH
            language.startsWith("de") -> Locale.GERMAN
            else -> if (language.length > 2) Locale(language.substring(0, 2)) else Locale.ENGLISH
        }
        val configuration: Configuration = context.resources.configuration
        // On API 24 and above, the default LocaleList and the configuration's locales are also
        // replaced with a list holding only the chosen locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.setDefault(locale)
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
        } else {
            Locale.setDefault(locale)
            configuration.setLocale(locale)
        }
        // Builds a context from the modified configuration and writes its configuration and
        // display metrics back into the original context's resources, so lookups through that
        // context use the new locale.
        val context1 = context.createConfigurationContext(configuration)
        val contextWrapper = ContextWrapper(context1)
        val resources: Resources = context.resources
        resources.updateConfiguration(contextWrapper.resources.configuration, contextWrapper.resources.displayMetrics)
    }


}
