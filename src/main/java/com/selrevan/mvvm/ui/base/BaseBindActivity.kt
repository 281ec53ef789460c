/*
 * Base activity whose onCreate resets the resource configuration, optionally plays an enter
 * transition and styles the status bar, then inflates a data-binding layout with the shared
 * LangViewModel bound as langModel. It then registers with the default EventBus and calls initData
 * and initClick, in that order. Every EventBus message goes to handleEvent, and SET_LANG also
 * triggers changeLang first. Unregistering happens in onDestroy. One loading dialog is built on
 * first use and reused after that.
 */
package com.selrevan.mvvm.ui.base

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.R
import com.selrevan.mvvm.lang.LangViewModel
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.LogUtils2
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import binding.BR
import app.event.EventMessage
import app.event.EventType

abstract class BaseBindActivity<VB : ViewDataBinding> : FragmentActivity() {

    protected lateinit var immersionBar: ImmersionBar
    lateinit var v: VB
    lateinit var mContext: FragmentActivity
    private var loadingBuilder: DialogUtils.DialogBuilder? = null
    private var loadingDialog: Dialog? = null
    var canCancel = true

    open fun needAnim(): Boolean {
        return true
    }

    /**
     * Resets every configuration field to its default, for example font scale to 1, and applies
     * that to the activity's Resources; onCreate ignores the returned object.
     */
    open fun initResources(): Resources {

        val resources = super.getResources()
        val newConfig = Configuration()

        newConfig.setToDefaults()//设置默认
        resources.updateConfiguration(newConfig, resources.displayMetrics)
        return resources
    }

    open fun getClassName(): String {
        return try {
            this.javaClass.name
        } catch (e: Exception) {
            "BaseBindActivity"
        }

    }

    open fun useStatusBar(): Boolean {
        return true
    }

    abstract fun getLayoutId(): Int

    //1 必填
    abstract fun initData()

    //2 必填
    abstract fun initClick()

    open fun changeLang() {}

    open fun handleEvent(msg: EventMessage) {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needAnim()) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread, so this runs on whatever
     * thread posted the message.
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        if (msg.type == EventType.SET_LANG) {
            changeLang()
        }
        handleEvent(msg)
    }

    /**
     * onCreate ignores the return value and then calls immersionBar.init(), so an override must
     * assign immersionBar itself when useStatusBar() returns true, or reading the lateinit throws.
     */
    open fun createStatusBarConfig(): ImmersionBar {
        // 在BaseActivity里初始化
        immersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(true)
        return immersionBar
    }

    private fun init(){
        EventBus.getDefault().register(this)
    }

    /**
     * msg and canCancel only take effect when the dialog is first built; later calls restart the
     * animation and reshow that same dialog with its first text.
     */
    fun showLoading(msg:String) {
        if (loadingDialog == null) {
            loadingBuilder = DialogUtils.DialogBuilder(mContext)
                .setCancelable(canCancel)
            loadingDialog = loadingBuilder?.showLoading(msg)
        }
        loadingBuilder?.startLoadingAnimation()
        loadingDialog?.show()
    }

    fun showLoading() {
        if (loadingDialog == null) {
            loadingBuilder = DialogUtils.DialogBuilder(mContext)
                .setCancelable(canCancel)
            loadingDialog = loadingBuilder?.showLoading("")
        }
        loadingBuilder?.startLoadingAnimation()
        loadingDialog?.show()
    }

    fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this@BaseBindActivity
        initResources()
        if (needAnim()) {
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        }

        createStatusBarConfig()
        if (useStatusBar()) {
            immersionBar.init()
        }

        v = DataBindingUtil.setContentView(this, getLayoutId())
        v.setVariable(BR.langModel, LangViewModel.getInstance())
        v.lifecycleOwner = this

        // Registration comes before initData, so events posted during subclass setup are already
        // delivered to this activity.
        init()
        initData()
        initClick()
        LogUtils2.logDebug(getClassName() )
    }


    open fun onClickFinish(view: View) {
        finish()
    }

}
