/*
 * Drives a profile screen: a header that switches between logged-in and logged-out layouts based
 * on the stored user token, two menu lists, and two counters. initData builds both adapters,
 * applies the login state, creates the share dialog and shows the ll block only when the cached
 * navigation holds a NEWS or HEADLINE entry. User info flows from viewModel.fetchUserInfo into
 * mineLiveData, where initVM stores it in BeanCache and PreferenceUtils and then redraws the
 * header. The version label is wired only if setVersionViewModel ran before initData and initVM,
 * because both skip a null versionViewModel. Several handlers cast the host activity to
 * MainActivity.
 */
package com.zallerel.android.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.finance.newsapp.R
import com.zallerel.android.BaseApp
import com.zallerel.android.activity.AboutActivity
import com.zallerel.android.activity.BlackListActivity
import com.zallerel.android.activity.CollectActivity
import com.zallerel.android.activity.ComplainActivity
import com.zallerel.android.activity.FeedbackActivity
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.MineActivity
import com.zallerel.android.activity.RegisterActivity
import com.zallerel.android.activity.SettingActivity
import com.zallerel.android.activity.WebViewActivity
import com.zallerel.android.adapter.MineAdapter
import com.zallerel.android.bean.MineBean
import com.zallerel.android.databinding.FragmentMineBinding
import com.zallerel.android.dialog.ShareDialog
import com.zallerel.android.model.MineVM
import com.zallerel.android.model.VersionViewModel
import com.zallerel.android.util.BeanCache
import error.model.ErrorInfo
import app.event.EventMessage
import app.event.EventType

class MineFragment : BaseFragment<MineVM, FragmentMineBinding>() {
    lateinit var adapter1: MineAdapter
    lateinit var adapter2: MineAdapter
    lateinit var shareDialog: ShareDialog
    /**
     * Makes loadApi fetch at most once. It is set only while a token exists, so a call made before
     * login does not use up the single fetch. Nothing in this class resets it.
     */
    private var apiLoaded = false

    private var versionViewModel: VersionViewModel? = null

    /**
     * Starts as true, so onResume does not fetch until onHiddenChanged reports false.
     */
    private var hidden = true
    override fun initData() {
        setupAdapters()
        updateLoginState()
        shareDialog = ShareDialog(contextActivity) { view -> onShareClick(view) }
        val navigation = BeanCache.getInitBean().navigation
        // A missing or empty navigation list hides ll and skips the scan below.
        if (navigation == null || navigation.isEmpty()) {
            binding.ll.visibility = View.GONE
            return
        }
        var hasValidNav = false
        for (nav in navigation) {
            // toString turns a null url into the text "null", which matches neither key.
            val url = nav.url.toString()
            if (url == "NEWS" || url == "HEADLINE") {
                hasValidNav = true
                break
            }
        }
        binding.ll.visibility = if (hasValidNav) View.VISIBLE else View.GONE
    }

    private fun setupAdapters() {
        binding.rv1.layoutManager = LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false)
        adapter1 = MineAdapter(
            contextActivity,
            arrayListOf(
                translate("个人中心"),
                translate("黑名单"),
                translate("设置"),
                translate("意见反馈"),
                translate("投诉举报"),
                translate("检查更新")
            )
        )

        // Copies a version value that was posted before the adapter existed. Later changes arrive
        // through the observer in initVM.
        versionViewModel?.let {
            if (it.version.value != null) {
                adapter1.version = it.version.value.toString()
                adapter1.notifyDataSetChanged()
            }
        }

        // Positions follow the six entries above in order. Only 2 (settings) and 5 (version check)
        // are handled before the token check.
        adapter1.setOnItemClickListener { _, position ->
            // Settings and update check are available without login
            when (position) {
                2 -> {
                    NavigationHelper.startActivity(contextActivity, SettingActivity::class.java, null)
                }
                5 -> {
                    (contextActivity as MainActivity).showT = true
                    (contextActivity as MainActivity).getVersion()
                }
                else -> {
                    // Every other position needs a token; without one, the login dialog opens
                    // instead of the target screen.
                    if (PreferenceUtils.getUserToken().isEmpty()) {
                        (contextActivity as MainActivity).showLoginDlg()
                    } else {
                        when (position) {
                            0 -> {
                                NavigationHelper.startActivity(contextActivity, MineActivity::class.java, null)
                            }
                            1 -> {
                                BlackListActivity.actionStart(contextActivity)
                            }
                            3 -> {
                                FeedbackActivity.start(contextActivity, "1")
                            }
                            4 -> {
                                ComplainActivity.actionStart(contextActivity)
                            }
                        }
                    }
                }
            }
        }
        binding.rv1.adapter = adapter1

        binding.rv2.layoutManager = LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false)
        adapter2 = MineAdapter(
            contextActivity,
            arrayListOf(
                translate("支持我们，给我们鼓励"),
                translate("分享APP给好友"),
                translate("关于")
            )
        )
        // Position 0 has no branch, so tapping the first entry does nothing.
        adapter2.setOnItemClickListener { _, position ->
            when (position) {
                1 -> {
                    shareDialog.show()
                }
                2 -> {
                    NavigationHelper.startActivity(contextActivity, AboutActivity::class.java, null)
                }
            }
        }
        binding.rv2.adapter = adapter2
    }

    private fun onShareClick(view: View) {
        // The share URL is read again on each click, so a newer stored value is used; it falls
        // back to an empty string.
        val shareUrl = PreferenceUtils.getString("app_share_url", "")
        when (view.id) {
            R.id.copyLayout -> {
                AppUtils.copyToClipboard(contextActivity, shareUrl)
            }
            // This branch and the next differ only in the int passed to shareWebpage: 0 here, 1
            // there.
            R.id.shareWxLayout -> {
                (contextActivity as MainActivity).getWeChatAuthHelper().shareWebpage(shareUrl, 0, translate("APP名称"), "")
            }
            R.id.sharePyqLayout -> {
                (contextActivity as MainActivity).getWeChatAuthHelper().shareWebpage(shareUrl, 1, translate("APP名称"), "")
            }
        }
    }

    override fun initVM() {
        // Every emission stops the refresh spinner, even when data is null and nothing else
        // changes.
        viewModel.mineLiveData.observe(this) { mineBeanBaseRequest ->
            binding.refreshLayout.finishRefresh()
            mineBeanBaseRequest.data?.let {
                BeanCache.saveMineBean(it)
                // Concatenating with "" turns a null field into the stored text "null".
                PreferenceUtils.putValue("user_nickname", "" + mineBeanBaseRequest.data.nickname)
                PreferenceUtils.putValue("user_avatar", "" + mineBeanBaseRequest.data.avatar)
                PreferenceUtils.putValue("user_mobile", "" + mineBeanBaseRequest.data.mobile)
                // The prefs are written before updateLoginState runs, because that method reads
                // nickname and avatar back from PreferenceUtils.
                updateLoginState()
                binding.tvSC.text = mineBeanBaseRequest.data.collect.toString()
                binding.tvLS.text = mineBeanBaseRequest.data.history.toString()
            }
        }

        versionViewModel?.version?.observe(this) { versionStr ->
            if (versionStr.isNullOrEmpty() || versionStr == adapter1.version) {
                return@observe
            }

            contextActivity.runOnUiThread {
                adapter1.version = versionStr.toString()
                adapter1.notifyDataSetChanged()
            }
        }
    }

    /**
     * Must be called before initVM, or the version observer is never attached.
     */
    fun setVersionViewModel(versionViewModel: VersionViewModel) {
        this.versionViewModel = versionViewModel
    }

    override fun lazyInit() {
        binding.refreshLayout.setOnRefreshListener {
            // Without a token no request is sent, so the spinner is finished right away instead of
            // waiting for a response.
            if (PreferenceUtils.getUserToken().isNotEmpty()) {
                viewModel.fetchUserInfo()
            } else {
                binding.refreshLayout.finishRefresh()
            }
        }

        binding.tvLogin.setDebouncedClick {
            val main = (contextActivity as MainActivity)
            main.showLoginAct()
        }
        binding.tvRegister.setDebouncedClick {
            NavigationHelper.startActivity(contextActivity, RegisterActivity::class.java, null)
        }

        binding.llSC.setDebouncedClick {
            if (PreferenceUtils.getUserToken().isEmpty()) {
                (contextActivity as MainActivity).showLoginDlg()
            } else {
                // CollectActivity gets 1 from the llSC block and 2 from the llLS block below.
                CollectActivity.start(contextActivity, 1);
            }
        }
        binding.llLS.setDebouncedClick {
            if (PreferenceUtils.getUserToken().isEmpty()) {
                (contextActivity as MainActivity).showLoginDlg()
            } else {
                CollectActivity.start(contextActivity, 2);
            }
        }

        binding.ivKefu.setDebouncedClick {
            WebViewActivity.actionStart(contextActivity, "", PreferenceUtils.getString("plat_service", ""))
        }
    }

    fun loadApi() {
        // A call made while logged out changes nothing, so a later call after login still fetches.
        if (PreferenceUtils.getUserToken().isNotEmpty()) {
            if (!apiLoaded) {
                viewModel.fetchUserInfo()
            }
            apiLoaded = true
        }
    }

    /**
     * Reads only the token and prefs. For example, a non-empty token with user_nickname set shows
     * llHead with that name, while an empty token shows llLogin and resets both counters.
     */
    private fun updateLoginState() {
        if (PreferenceUtils.getUserToken().isNotEmpty()) {
            binding.llHead.visibility = View.VISIBLE
            binding.llLogin.visibility = View.GONE
            binding.nickname.text = PreferenceUtils.getString("user_nickname", "")
            // user_id is read from prefs but never written by this class.
            binding.userId.text = "ID:" + PreferenceUtils.getString("user_id", "")
            AppUtils.loadAvatar(contextActivity, PreferenceUtils.getString("user_avatar", ""), R.mipmap.ico_default, binding.avatar)
        } else {
            binding.llHead.visibility = View.GONE
            binding.llLogin.visibility = View.VISIBLE
            AppUtils.loadResourceImage(contextActivity, R.mipmap.ico_default, binding.avatar)
            // Zeroing the counters on logout keeps the previous user's counts off screen.
            binding.tvSC.text = "0"
            binding.tvLS.text = "0"
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.type) {
            EventType.LOGIN_SUCCESS -> {
                updateLoginState()
            }
            EventType.LOGIN_OUT -> {
                updateLoginState()
                // Logout is the only event that also calls BaseApp.app.getPhoneInfo.
                BaseApp.app.getPhoneInfo()
            }
            EventType.TO_LOGIN -> {
                updateLoginState()
            }
            // Nickname and avatar events only re-read prefs, so the sender must store the new
            // value before posting the event.
            EventType.NICKNAME_SUCCESS -> {
                binding.nickname.text = PreferenceUtils.getString("user_nickname", "")
            }
            EventType.AVATAR_SUCCESS -> {
                AppUtils.loadAvatar(contextActivity, PreferenceUtils.getString("user_avatar", ""), R.mipmap.ico_default, binding.avatar)
            }
            else -> {}
        }
    }

    /**
     * Any error only stops the refresh spinner; no message is shown here.
     */
    override fun handleError(errorResult: ErrorInfo) {
        binding.refreshLayout.finishRefresh()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils2.logError("onHiddenChanged " + hidden)
        // The flag is read by onResume.
        this.hidden = hidden
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume while the fragment is visible and logged in, regardless of
        // apiLoaded.
        if (!hidden && PreferenceUtils.getUserToken().isNotEmpty()) {
            viewModel.fetchUserInfo()
        }
    }
}
