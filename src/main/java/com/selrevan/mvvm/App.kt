/*
 * Base Application that applies the saved language before any other setup, then configures screen
 * density, preferences and night mode in onCreate. It also registers default SmartRefreshLayout
 * header, footer and layout settings. The instance field and postEvent give app-wide access to the
 * Application and to the default EventBus. The order matters: the init block runs at construction,
 * attachBaseContext runs next, and onCreate runs last.
 */
package com.selrevan.mvvm

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.multidex.MultiDex
import com.selrevan.mvvm.lang.loadLang
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.DensityAdapter
import com.selrevan.mvvm.utils.ForegroundListener
import com.selrevan.mvvm.utils.NightModeHelper
import com.selrevan.mvvm.utils.PreferenceDelegate
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.widget.ClassicsFooter
import com.selrevan.mvvm.widget.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import org.greenrobot.eventbus.EventBus
import app.event.EventMessage
import kotlin.properties.Delegates

abstract class App : Application() {

    override fun attachBaseContext(base: Context) {
        // Must run first because the stored language is read on the next line.
        PreferenceUtils.init(base)

        // The saved locale becomes a configuration context, which is wrapped and attached as this
        // Application's base.
        val context = base.createConfigurationContext(AppUtils.applyLocale(base, PreferenceUtils.getLanguage2()))
        val wrapContext = ContextWrapper(context)
        super.attachBaseContext(wrapContext)
        // Runs after super.attachBaseContext because resources needs the base context; it pushes
        // the localized configuration onto this Application's resources.
        resources.updateConfiguration(wrapContext.resources.configuration, wrapContext.resources.displayMetrics)

        // Set here as well as in onCreate so the instance exists during the rest of
        // attachBaseContext.
        instance = this

        loadLang(PreferenceUtils.getLanguage2())

        MultiDex.install(this)
    }

    companion object {
        lateinit var instance: App

        /**
         * Reading this before onCreate assigns it throws, because of the notNull delegate.
         */
        var isNightInit: Boolean by Delegates.notNull()

        /**
         * 发送订阅者事件
         */
        fun postEvent(eventMessage: EventMessage) {
            EventBus.getDefault().post(eventMessage)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        ForegroundListener.getInstance().register(this)
        DensityAdapter.initScreenMetrics(this)
        DensityAdapter.setCustomDensity(this, 375f, 0, 0)
        PreferenceDelegate.init(applicationContext)
        // Reads the currently active night mode and reapplies it, so the flag and the applied mode
        // start in step.
        isNightInit = NightModeHelper.isNightModeActive(this)
        NightModeHelper.setNightMode(isNightInit)
    }

    private fun createDefaultHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return ClassicsHeader(context)
            .setSpinnerStyle(SpinnerStyle.Translate)
            .setAccentColorId(R.color.gray_6)
            .setTextSizeTitle(13f)
            .setTextSizeTime(10f)
            .setFinishDuration(200)
    }

    /**
     * Applied to every SmartRefreshLayout: no over-scroll drag or bounce, no auto load-more, and
     * load-more is allowed even when content is short.
     */
    private fun initDefaultLayout(context: Context, layout: RefreshLayout) {
        layout.setEnableOverScrollDrag(false)
        layout.setEnableOverScrollBounce(false)
        layout.setEnableAutoLoadMore(false)
        layout.setEnableLoadMoreWhenContentNotFull(true)
        layout.setEnableScrollContentWhenLoaded(true)
        layout.setEnableFooterFollowWhenNoMoreData(false)
        layout.setPrimaryColorsId(R.color.transparent, R.color.gray_6)
    }

    private fun createDefaultFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return ClassicsFooter(context)//这是普通的底部加载样式
    }

    /**
     * Registered at construction, before any refresh layout can be inflated; these static defaults
     * apply to all SmartRefreshLayout instances.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshInitializer(this::initDefaultLayout)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(this::createDefaultHeader)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(this::createDefaultFooter)
    }
}
