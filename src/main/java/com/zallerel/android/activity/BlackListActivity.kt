/*
 * initData sets up the list, an empty view and the unblock action, then loads. The observers in
 * initVM turn each answer into the list and the count in sumTxt. Every change runs load again, so
 * the list is refetched instead of edited in place. A change is either an unblock answered through
 * blockLiveData or a BlackListChangedEvent after SelectBlackActivity.
 */
package com.zallerel.android.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.setDebouncedClick
import com.finance.newsapp.R
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.model.ChatVM
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.utils.ToastUtils
import com.zallerel.android.adapter.BlackListAdapter
import com.zallerel.android.databinding.ActivityBlackListBinding
import events.BlackListChangedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 黑名单 (Mine tab): my blocked users from the app server, each with a remove button; the add row
 * opens SelectBlackActivity, whose BlackListChangedEvent reloads the list.
 */
class BlackListActivity : BaseActivity<ChatVM, ActivityBlackListBinding>() {
    private lateinit var adapter: BlackListAdapter

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, BlackListActivity::class.java))
        }
    }

    override fun initData() {
        v.tvBarTitle.text = translate("黑名单")
        v.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = BlackListAdapter()
        v.rv.adapter = adapter
        // Inflated with no parent and given match_parent both ways, so the empty view fills the
        // list.
        val emptyView = layoutInflater.inflate(R.layout.empty_rv_ad, null, false)
        emptyView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        adapter.setEmptyView(emptyView)
        // The list is not edited here; the server's answer arrives in blockLiveData, which
        // reloads.
        adapter.setOnItemActionListener { userId, _ -> vm.unblockUser(userId) }
        load()
    }

    private fun load() {
        // The same request every time, so each answer replaces the whole list.
        vm.getBlockedList("", "1", "100")
    }

    override fun initVM() {
        vm.blockedListLiveData.observe(this) {
            // A missing data list shows the empty view and a count of 0.
            val list = it.data ?: ArrayList()
            adapter.setNewData(list)
            v.sumTxt.text = translate("黑名单") + "(" + list.size + ")"
        }
        vm.blockLiveData.observe(this) {
            ToastUtils.showShortToast(it.getMsgTip())
            load()
        }
    }

    override fun initClick() {
        v.ivBarLeft.setDebouncedClick {
            finish()
        }
        v.addBlackLayout.setDebouncedClick {
            SelectBlackActivity.actionStart(this)
        }
    }

    /**
     * Delivered on the main thread, like the other reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlackListChanged(event: BlackListChangedEvent) {
        load()
    }
}
