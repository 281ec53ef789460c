/*
 * Hosts a data-binding layout for a fragment whose ViewModel type is read from its first generic
 * argument. The view is inflated once per view lifecycle. Then ViewModel loading and error
 * LiveData are observed, EventBus is registered, and the subclass hooks initVM, initData and
 * initView run in that order. EventBus messages reach onLangChanged for language changes and
 * onMessage for every message. A separate lazy-load path calls onLazyLoad once, after the view
 * exists and the fragment is visible to the user.
 */
package com.selrevan.mvvm.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import binding.BR
import com.selrevan.mvvm.lang.LangViewModel
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.ToastUtils
import error.model.ErrorInfo
import java.lang.reflect.ParameterizedType
import app.event.EventMessage
import app.event.EventType

abstract class BaseFragment2<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {

    lateinit var vm: VM
    lateinit var v: VB
    lateinit var mContext: FragmentActivity
    private var loadingDialog: Dialog? = null
    private var loadingBuilder: DialogUtils.DialogBuilder? = null
    private var cancelable = true

    private var rootView: View? = null
    private var viewCreated = false  // view 是否已创建
    private var dataLoaded = false   // 是否已加载过数据

    abstract fun getLayoutId(): Int
    abstract fun initVM()
    abstract fun initData()
    abstract fun initView()


    /**
     * 注册事件总线，并监听ViewModel里面livedata的改变
     */
    private fun observeViewModel() {
        // This runs from onCreateView, so registration is skipped when already registered; onDestroy
        // unregisters once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Observers use the view lifecycle owner, so they are removed at onDestroyView.
        vm.isShowLoading.observe(viewLifecycleOwner) {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        }
        vm.errorData.observe(viewLifecycleOwner) {
            // Network errors also show their message as a short toast; every error, network or
            // not, is then passed to onError.
            if (it.isNetworkError) {
                ToastUtils.showShortToast(it.message)
            }

            onError(it)
        }
    }

    /**
     * 显示等待框
     */
    fun showLoadingDialog() {
        // The dialog and builder are built on first use and reused afterwards, so cancelable is
        // applied only at that first creation.
        if (loadingDialog == null) {
            loadingBuilder = DialogUtils.DialogBuilder(mContext)
                .setCancelable(cancelable)
            loadingDialog = loadingBuilder?.showLoading("")
        }
        loadingBuilder?.startLoadingAnimation()
        loadingDialog?.show()
    }

    /**
     * 关闭等待框
     */
    fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * 错误信息处理，子类可根据实际需求重写此方法
     */
    open fun onError(errorResult: ErrorInfo) {}

    /**
     * 语言改变回调
     */
    open fun onLangChanged() {}
    /**
     * eventbus 接收到消息
     */
    open fun onMessage(msg: EventMessage) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel class comes from the direct superclass's type arguments, so a subclass
        // must extend BaseFragment2 directly with concrete types; otherwise the ParameterizedType
        // or Class cast throws.
        val type = javaClass.genericSuperclass

        val modelClass: Class<VM> =
            (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
        vm = ViewModelProvider(this).get(modelClass)
        mContext = activity as FragmentActivity
    }
    /**
     * 获取类名
     */
    open val className: String
        get() {
            try {
                return javaClass.name
            } catch (e: Exception) {
            }
            return "BaseFragment"
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A non-null rootView means this view lifecycle already has its view, so inflation and
        // setup are skipped. onDestroyView clears it, so the next onCreateView rebuilds the
        // binding and runs the init hooks again.
        if (rootView == null) {
            v = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            v.setVariable(BR.langModel, LangViewModel.getInstance())
            v.lifecycleOwner = this
            rootView = v.root

            observeViewModel()
            initVM()
            initData()
            initView()
            LogUtils2.logError(className)
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    /**
     * 处理 EventBus 消息
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        // SET_LANG calls onLangChanged first; every message, SET_LANG included, then goes to
        // onMessage.
        when (msg.type) {
            EventType.SET_LANG -> onLangChanged()
            else -> {}
        }
        onMessage(msg)
    }

    // ===============================
    // Fragment 生命周期和数据加载
    // ===============================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        lazyLoadIfReady()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyLoadIfReady()
    }

    fun lazyLoadIfReady() {
        // 只有当 view 和可见性都 OK 且数据未加载时，才触发 onLazyLoad
        if (userVisibleHint && viewCreated && !dataLoaded) {
            onLazyLoad()
            dataLoaded = true
        }
    }

    /**
     * 懒加载回调，子类重写实现数据加载逻辑
     */
    open fun onLazyLoad() {
        // 子类重写
    }

    companion object
}
