/*
 * Base MVVM fragment whose subclass names its ViewModel and binding types as type arguments.
 * onCreate builds both by reflection, binds langModel and caches the host activity. Once per view
 * lifetime, onCreateView registers with the EventBus, wires the ViewModel's loading flag to a
 * reused dialog and its error stream to a toast and handleError, then calls initVM, initData and
 * lazyInit. lazyLoad defers loadData until the view exists and the visible hint is true, and
 * loadData runs once per instance. Before any of this, onAttach applies the stored language.
 */
package com.selrevan.mvvm.ui.base

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.selrevan.mvvm.lang.LangViewModel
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
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {
    lateinit var binding: VB
    private var rootView: View? = null
    private var dataLoaded = false
    private var viewCreated = false
    private var loadingBuilder: DialogUtils.DialogBuilder? = null
    private var loadingDialog: Dialog? = null
    /*
    * MVVM
    * */
    lateinit var viewModel: VM
    lateinit var contextActivity: FragmentActivity

    private var canCancel = true

    companion object {}

    override fun onAttach(context: Context) {

        val language = PreferenceUtils.getLanguage2()
        // applyLocale yields the configuration for the stored language; createConfigurationContext
        // builds a context with it, and that wrapper is what super.onAttach receives.
        val ccontext = ContextWrapper(context.createConfigurationContext(AppUtils.applyLocale(context, language)))

        super.onAttach(ccontext)
        // The fragment's resources come from the host context, not from ccontext, so this update
        // is what makes later string lookups use the stored language.
        resources.updateConfiguration(
            ccontext.resources.configuration,
            ccontext.resources.displayMetrics
        )
    }

    fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*
        * MVVM
        * */
        // ViewModel and binding classes come from the subclass's type arguments
        val type = javaClass.genericSuperclass
        // Index 0 must be VM and index 1 VB, and the subclass must extend BaseFragment directly
        // with concrete types; otherwise the cast to ParameterizedType or Class throws.
        val modelClass = (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
        val vmClass = modelClass
        // Scoped to this fragment, so the same ViewModel instance comes back after a configuration
        // change.
        viewModel = ViewModelProvider(this).get(vmClass)
        val bind = type.actualTypeArguments[1]
        val method = (bind as Class<VB>).getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        // Calls the static inflate(LayoutInflater) of the generated binding class, which returns a
        // root without a parent; because this happens in onCreate, every view rebuild reuses the
        // same binding and views.
        binding = method.invoke(null, layoutInflater) as VB
        binding.setVariable(BR.langModel, LangViewModel.getInstance())
        binding.lifecycleOwner = this

        contextActivity = activity as FragmentActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is cleared in onDestroyView, so this block runs again after each view rebuild
        // while binding stays the same object.
        if (rootView == null) {
            rootView = binding.root
            observeLiveData()
            initVM()
            initData()
            lazyInit()
            LogUtils2.logError(getClassName())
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

    fun isViewCreated(): Boolean {
        return dataLoaded
    }

    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        handleEvent(msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyLoad()
    }

    open fun loadData() {}


    open fun getClassName(): String {
        return try {
            this.javaClass.name
        } catch (e: Exception) {
            "BaseFragment"
        }
    }

    private fun observeLiveData() {


        // Registration happens here rather than in onCreate, so it is skipped on view rebuilds
        // while still registered; unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val loadingLiveData = viewModel.isShowLoading
        // Observing with the view lifecycle as owner removes observers when the view is destroyed,
        // so each rebuild has a single set.
        loadingLiveData.observe(viewLifecycleOwner) { show ->
            if (show) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // Every error reaches handleError; only network errors also show a toast with the message.
        viewModel.errorData.observe(viewLifecycleOwner) { errorResult ->
            if (errorResult.isNetworkError) {
                ToastUtils.showShortToast(errorResult.message)
            }
            handleError(errorResult)


        }
    }

    open fun handleError(errorResult: ErrorInfo) {

    }

    fun lazyLoad() {
        if (userVisibleHint && viewCreated && !dataLoaded) {
            loadData()
            dataLoaded = true
        }
    }

    abstract fun initVM()
    abstract fun initData()
    abstract fun lazyInit()

    open fun handleEvent(msg: EventMessage) {

    }

    /**
     * Built once on first use and reshown afterwards; canCancel is private and never changed from
     * true here, so the builder always gets setCancelable(true).
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingBuilder = DialogUtils.DialogBuilder(contextActivity)
                .setCancelable(canCancel)
            loadingDialog = loadingBuilder?.showLoading("")
        }
        loadingBuilder?.startLoadingAnimation()
        loadingDialog?.show()
    }
}
