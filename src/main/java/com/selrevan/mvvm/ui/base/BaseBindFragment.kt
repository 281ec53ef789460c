/*
 * Base fragment that inflates its data-binding layout once per view lifetime and caches the root,
 * then registers with the default EventBus and runs initData followed by initView. loadData waits
 * until the view exists and the user-visible hint is true. The dataLoaded flag is never cleared,
 * so loadData runs once per fragment instance, while initData and initView run again each time the
 * view is destroyed and rebuilt.
 */
package com.selrevan.mvvm.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.utils.LogUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.event.EventMessage
import app.event.EventType

abstract class BaseBindFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var v: VB
    private var rootView: View? = null
    private var dataLoaded = false
    private var viewCreated = false

    private var lazyLoadEnabled = true

    lateinit var mContext: FragmentActivity

    companion object

    open fun getClassName():String{
        return try{
            this.javaClass.name
        }catch (e:Exception){
            "BaseFragment"
        }

    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun loadData()

    abstract fun initData()

    open fun changeLang() {}

    open fun handleEvent(msg: EventMessage) {
    }

    private fun registerEventBus(){
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host that is not a FragmentActivity, or a null activity, makes this cast throw.
        mContext = activity as FragmentActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            // attachToParent is false because the fragment manager adds the returned view to
            // container itself.
            v = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            v.lifecycleOwner  = this
            rootView = v.root
            // Registration is skipped when already registered, while unregister happens once in
            // onDestroy.
            registerEventBus()
            initData()
            initView()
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

    /**
     * SET_LANG calls changeLang first; every message, SET_LANG included, still reaches
     * handleEvent.
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        if (msg.type == EventType.SET_LANG) {
            changeLang()
        }
        handleEvent(msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        lazyLoad()
    }

    /**
     * The hint can arrive before the view exists; the viewCreated check in lazyLoad holds loadData
     * back until onViewCreated calls lazyLoad again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyLoad()
    }

    fun lazyLoad() {
        if (userVisibleHint && viewCreated && !dataLoaded) {
            loadData()
            dataLoaded = true
        }
    }
}
