/*
 * Generic base activity that creates its ViewModel and data binding by reflection over the
 * subclass's type arguments, then wires shared behavior. onCreate applies the font scale and
 * enters with a slide animation. It builds vm and v, styles the status bar and sizes an optional
 * navBar view. init registers with EventBus and observes the loading and error LiveData. Only then
 * do the subclass hooks initVM, initData and initClick run, in that order. EventBus messages
 * toggle keep-screen-on and close screens on TO_LOGIN; onDestroy unregisters.
 */
package com.selrevan.mvvm.ui.base

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.selrevan.mvvm.R
import com.selrevan.mvvm.lang.LangViewModel
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import error.model.ErrorInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import binding.BR
import app.event.EventMessage
import app.event.EventType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * VM ViewModel
 * VB binding
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewDataBinding> : FragmentActivity() {

    /**
     * Both are null until the first showLoading call; after that, one dialog is reused for the
     * activity's lifetime.
     */
    private var loadingBuilder: DialogUtils.DialogBuilder? = null
    private var loadingDialog: Dialog? = null
    lateinit var mContext: FragmentActivity
    lateinit var v: VB
    lateinit var vm: VM

    /**
     * Read only when the dialog is first built, so changing it later does not affect an existing
     * dialog.
     */
    var canCancel = true

    /**
     * Must run after vm is assigned because it observes vm's LiveData; the EventBus registration
     * is undone in onDestroy.
     */
    private fun init() {
        EventBus.getDefault().register(this)
        vm.isShowLoading.observe(this) { isShowLoading: Boolean ->
            if (isShowLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        // The toast appears only when isNetworkError is true, but the errorResult hook runs for
        // every error.
        vm.errorData.observe(this) { errorResult: ErrorInfo ->
            if (errorResult.isNetworkError) {
                ToastUtils.showShortToast(errorResult.message)
            }
            errorResult(errorResult)
        }
    }


    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    abstract fun initData()
    abstract fun initVM()
    abstract fun initClick()

    /**
     * Builds a context with the locale from PreferenceUtils.getLanguage2 and attaches it. It
     * pushes that configuration into both the original base resources and, after attaching, this
     * activity's resources.
     */
    override fun attachBaseContext(newBase: Context) {
        val ctx = newBase.createConfigurationContext(AppUtils.applyLocale(newBase, PreferenceUtils.getLanguage2()))
        val contextWrapper = ContextWrapper(ctx)
        newBase.resources.updateConfiguration(contextWrapper.resources.configuration, contextWrapper.resources.displayMetrics)
        super.attachBaseContext(contextWrapper)
        resources.updateConfiguration(contextWrapper.resources.configuration, contextWrapper.resources.displayMetrics)
    }

    /**
     * 切换语言
     */
    open fun changeLang() {}

    /**
     * 是否显示状态栏
     *
     * @return bool
     */
    open fun useStatusBar(): Boolean {
        return true
    }

    /**
     * getString
     *
     * @param str string
     * @return string
     */
    open fun getStrings(str: String): String? {
        return translate(str)
    }

    /**
     * 设置文字
     * @param textView TextView
     * @param str key
     */
    open fun setText(textView: TextView, str: String) {
        textView.text = translate(str)
    }

    /**
     * msg is used only when the dialog is first created; later calls show the existing dialog with
     * its original message.
     */
    fun showLoading(msg: String) {
        if(loadingDialog == null){
            loadingBuilder = DialogUtils.DialogBuilder(mContext).setCancelable(canCancel)
            loadingDialog = loadingBuilder?.showLoading(msg)
        }
        loadingDialog?.show()
        loadingBuilder?.startLoadingAnimation()
    }


    /**
     * 显示加载框
     */
    fun showLoading() {
        // If showLoading(msg) ran first, its message remains, because the dialog is not rebuilt.
        if(loadingDialog == null){
            loadingBuilder = DialogUtils.DialogBuilder(mContext).setCancelable(canCancel)
            loadingDialog = loadingBuilder?.showLoading("")
        }
        loadingDialog?.show()
        loadingBuilder?.startLoadingAnimation()
    }

    /**
     * 关闭加载框
     */
    fun dismissLoading() {

        // The dialog is kept, not nulled, so the next showLoading reuses it.
        loadingDialog?.dismiss()
    }

    /**
     * 页面动画
     * @return true默认
     */
    open fun needAnim(): Boolean {
        return true
    }

    /**
     * 返回
     * @param view View
     */
    open fun onClickFinish(view: View?) {
        finish()
    }

    /**
     * activity的类名
     * @return string
     */
    open fun getClassName(): String {
        try {
            return javaClass.name
        } catch (e: Exception) {
            // fall back to the base class name
        }
        return "BaseActivity"
    }

    open fun initResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        // Starting from defaults means fontScale is the only value taken from preferences before
        // the configuration is applied.
        configuration.setToDefaults()
        configuration.fontScale = PreferenceUtils.getTextSize() // Font ratio
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    open fun errorResult(errorResult: ErrorInfo) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        initResources()
        if (needAnim()) {
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        }
        // The subclass must extend BaseActivity directly with concrete type arguments; otherwise
        // this cast or the Class casts below throw. Argument 0 is VM and argument 1 is VB.
        val tp = javaClass.genericSuperclass as ParameterizedType
        vm = ViewModelProvider(this).get(tp.actualTypeArguments[0] as Class<VM>)
        val m: Method =
            (tp.actualTypeArguments[1] as Class<*>).getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        v = m.invoke(null, layoutInflater) as VB
        setContentView(v.root)

        //setStatusBar
        var color = 0
        val uiOptions: Int
        // From API 23 the light-status-bar flag gives dark icons and the color stays 0; older
        // versions lack that flag, so a parsed background color is set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uiOptions =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            color = Color.parseColor("#66000000")

            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = uiOptions
        window.statusBarColor = color
        //get navBar id
        val statusBarHeight =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimen is missing. A layout without navBar makes the !!
        // throw, which is caught and logged.
        if (statusBarHeight > 0) {
            try {
                val navBar = findViewById<View>(R.id.navBar)!!
                val params = navBar.layoutParams
                params.height = resources.getDimensionPixelSize(statusBarHeight)
                navBar.layoutParams = params
            } catch (e: Exception) {
                LogUtils2.logError("navBar error")
            }
        }

        // The binding's layout must declare a langModel variable for this to bind anything.
        v.setVariable(BR.langModel, LangViewModel.getInstance())
        v.lifecycleOwner = this

        // init comes first so the loading and error observers exist before subclass hooks can
        // trigger them.
        init()
        initVM()
        initData()
        initClick()
        LogUtils2.logDebug(getClassName())

        val value = PreferenceUtils.getValue("mode_light", false) as Boolean
        if (value) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onDestroy() {
        LogUtils2.logError("$this onDestroy")
        super.onDestroy()
        if (needAnim()) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread.
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        if (msg.type == EventType.MODE_LIGHT) {
            val value = PreferenceUtils.getValue("mode_light", false) as Boolean
            if (value) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        if (msg.type == EventType.TO_LOGIN) {
            // Every screen except MainActivity closes when going back to login
            val className: String? = javaClass.kotlin.simpleName
            // Non-main screens finish and return without reaching handleEvent; MainActivity falls
            // through to it.
            if (className != "MainActivity") {
                finish()
                return
            }
        }
        handleEvent(msg)
    }



    /**
     * Receives every message except TO_LOGIN on screens that finished above.
     */
    open fun handleEvent(msg: EventMessage){}

}
