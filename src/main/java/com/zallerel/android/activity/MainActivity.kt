/*
 * Runs the app's main screen: a bottom tab bar built from the cached navigation list, with one
 * fragment per native tab in a single container. initData builds everything once. It adds all
 * seven fragments hidden, builds the tab-id-to-position map and the adapter, and registers the IM
 * listeners that onDestroy removes again. Tab choices go through selectTab, or through the
 * tablayout click handlers, into switchFragment. These check the "full_mode" and "mode_minor"
 * preferences and the stored user token. Login goes through either the one-key login SDK or
 * LoginActivity. Network callbacks and onResume both reconnect StompManager.
 */
package com.zallerel.android.activity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selrevan.mvvm.bean.LiveEvent
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.CountryFlags
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.ForegroundListener
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.MinorLockManager
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.selrevan.mvvm.version.AppDownloadManager
import com.selrevan.mvvm.widget.ClassicsFooter
import com.selrevan.mvvm.widget.ClassicsHeader
import com.finance.newsapp.R
import com.zallerel.android.BaseApp
import com.zallerel.android.adapter.MainTabAdapter
import com.zallerel.android.bean.InitBean
import com.zallerel.android.databinding.ActivityMainBinding
import com.zallerel.android.dialog.FullModeDialog
import com.zallerel.android.dialog.LoginDialog
import com.zallerel.android.fragment.CalendarFragment
import com.zallerel.android.fragment.FirstFragment
import com.zallerel.android.fragment.HeadLineTabFragment
import com.zallerel.android.fragment.MineFragment
import com.zallerel.android.fragment.ZhiboContainerFragment
import com.zallerel.android.fragment.price.PriceFragment
import com.zallerel.android.model.MainVM
import com.zallerel.android.model.VersionViewModel
import com.zallerel.android.util.BeanCache
import com.zallerel.android.util.DebugLog
import com.zallerel.android.util.NetworkMonitor
import com.zallerel.android.util.OneKeyLoginConfigs
import com.zallerel.android.util.StompManager
import com.zallerel.android.util.WeChatShare
import com.zallerel.android.util.topsnackbar.TopSnackBarInstaller
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscriptionService
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.kit.conversationkit.ui.normal.page.ConversationFragment
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import app.ui.view.setDebouncedClick
import error.model.ErrorInfo
import org.greenrobot.eventbus.Subscribe
import event.WsEvent
import app.event.EventMessage
import app.event.EventType
import events.NightModeEvent
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * Tab ids (1-7) and adapter positions are different numbers here. switchFragment takes ids,
 * selectTab takes positions, and tabIndexMap converts ids to positions.
 */
class MainActivity : BaseActivity<MainVM, ActivityMainBinding>() {
    /**
     * Passed as the second argument of mDownLoadManage.checkUpdate each time version data arrives.
     * It is false unless something outside sets it.
     */
    var showT: Boolean =  false
    /**
     * Set by the first back press and cleared by exitRunnable 3000 ms later. A second press while
     * it is true finishes the activity.
     */
    private var backPressed = false
    /**
     * Fixed tab ids used by switchFragment, buildTabIndexMap and the click handlers. They are not
     * positions in the tab bar.
     */
    private val tabNews: Int = 1
    private val tabHeadline: Int = 2
    private val tabMarket: Int = 3
    private val tabCalendar: Int = 4
    private val tabMine: Int = 5
    private val tabCommunity: Int = 6
    private val tabLive: Int = 7
    /**
     * Both are created lazily on the first back press and then reused for every later press.
     */
    private var handler: Handler? = null
    private var exitRunnable: Runnable? = null
    private lateinit var firstFragment: FirstFragment
    private lateinit var secondFragment: HeadLineTabFragment
    private lateinit var thirdFragment: PriceFragment
    private lateinit var fourthFragment: CalendarFragment
    private lateinit var fifthFragment: MineFragment
    private lateinit var sixFragment: ConversationFragment
    private lateinit var sevenFragment: ZhiboContainerFragment
    /**
     * Null until the first switchFragment call. After that it always holds the fragment that is
     * currently shown, which the next switch hides.
     */
    private var currentFragment: Fragment? = null

    /**
     * Stays true only until the first network callback. handleNetworkChange never reconnects on
     * that first call.
     */
    var isFirst: Boolean = true
    /**
     * Taken from the "reStart" extra set by restart(). When true, initData also asks vm.loadInit.
     */
    private var restarted = false
    private lateinit var fullModeDialog: FullModeDialog
    private lateinit var dialogHelper: LoginDialog
    private var weChatHelper: WeChatShare? = null
    private lateinit var tabAdapter: MainTabAdapter
    private lateinit var versionViewModel: VersionViewModel
    private lateinit var mDownLoadManage: AppDownloadManager
    private lateinit var logNonDlg: Dialog
    /**
     * Read from the "yx_app_key" preference in initData. initCallKit reads it too, so initData
     * must have run before onPostResume or the lateinit access throws.
     */
    private lateinit var imAppKey: String
    /**
     * Kept so that onDestroy can remove the same listener instances that registerImListeners
     * added.
     */
    private var imMessageListener: V2NIMMessageListener? = null
    private var imSubscribeListener: V2NIMSubscribeListener? = null
    /**
     * Maps a tab id to its position in the navigation list. It holds entries only for jump_type 1
     * items whose url names a known tab, and buildTabIndexMap rebuilds it from the cache.
     */
    private val tabIndexMap = HashMap<Int, Int>()

    companion object {
        // The tab id most recently passed to switchFragment, or 0 before any switch. Anyone can
        // read it, but only this class writes it.
        var tabIndex = 0
            private set

        // NEW_TASK together with CLEAR_TASK drops the existing task, so the new MainActivity
        // starts alone. The "reStart" extra makes its initData reload the init data.
        fun restart(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            intent.putExtra("reStart", true)
            context.startActivity(intent)
        }
    }

    /**
     * Run by exitRunnable once the 3000 ms back-press window has passed.
     */
    private fun resetBackPressed(mainActivity: MainActivity) {
        mainActivity.backPressed = false
    }

    /**
     * Selects adapter position 0, whichever navigation entry that is. It is posted to tabRV so
     * that it runs after the adapter has been attached.
     */
    private fun selectHomeTab(mainActivity: MainActivity) {
        mainActivity.selectTab(0)
    }

    /**
     * Adds every fragment to v.frameLayout and hides it, all in one transaction. After this,
     * switchFragment only toggles hide and show and never adds. commitAllowingStateLoss does not
     * throw if state was already saved, but then the change can be lost on restore.
     */
    private fun addAndHideFragments(vararg fragments: Fragment) {
        val transaction = getSupportFragmentManager().beginTransaction()
        val length = fragments.size
        var i = 0
        while (i < length) {
            val fragment = fragments[i]
            transaction.add(v.frameLayout.id, fragment)
            transaction.hide(fragment)
            i++
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * First callback of openLoginAuth. It stamps loginTime so that onOneKeyLoginResult measures
     * its own phase from this moment. Any code other than 1000 parses result as JSON and toasts
     * "innerDesc" (optString gives "" when the key is absent). Malformed JSON is caught and only
     * printed.
     */
    private fun onOpenLoginResult(
        startTime: Long,
        loginTime: Ref.LongRef,
        code: Int,
        result: String
    ) {
        // Example: started at 10000 ms and called back at 10450 ms gives costTime 450.
        val costTime = System.currentTimeMillis() - startTime
        loginTime.element = System.currentTimeMillis()
        LogUtils2.logError("Feige getOpenLoginAuthStatus：costTime==$costTime  code==$code   result==$result")
        if (code != 1000) {
            try {
                val obj = JSONObject(result)
                ToastUtils.showShortToast(obj.optString("innerDesc"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun startOneKeyLogin() {
        // The LongRef is shared by both lambdas, so the second callback reads the time written by
        // the first. Until that write its element is 0.
        val loginTime = Ref.LongRef()
        val currentTimeMillis = System.currentTimeMillis()
        val activity = this

        // The first lambda reports the open-auth result and the second the login result. Both are
        // routed into the private handlers below.
        OneKeyLoginManager.getInstance().openLoginAuth(
            false, { code, s -> onOpenLoginResult(currentTimeMillis, loginTime, code, s) },
            { code, s -> onOneKeyLoginResult(loginTime, activity, code, s) })
    }

    /**
     * Builds CallKit options with imAppKey as the RTC key, a 30000 ms timeout,
     * background-invitation resume and a notification fetcher. It then initialises CallKitUI with
     * the application context and adds a LoginStateListener. onPostResume calls it only while
     * CallKitUI.init is false.
     */
    private fun initCallKit() {
        val builder = CallKitUIOptions.Builder()
        val rtcAppKey: String = imAppKey
        val callKitUIOptions: CallKitUIOptions =
            builder.rtcAppKey(rtcAppKey).timeOutMillisecond(30000).notificationConfigFetcher {
                // The title is the current IM user's name when IMKitClient.currentUser() is
                // non-null, else the caller's account id, followed by the audio or video string.
                // For example, user "Ann" on an audio call gets "Ann" plus the
                // incoming_call_notify_audio text.
                invitedInfo: NEInviteInfo ->
                    val userInfo = IMKitClient.currentUser()
                    val title =
                        StringBuilder().append(if (userInfo != null) userInfo.name else invitedInfo
                        .callerAccId)
                            .append(
                                if (invitedInfo
                                        .callType == ChannelType.AUDIO.getValue()) {
                                    getString(R.string.incoming_call_notify_audio)
                                } else {
                                    getString(R.string.incoming_call_notify_video)
                                }
                            )
                            .toString()
                    ALog.d("=======$title")
                    // Uses the app logo as the icon, passes null for the two middle arguments, and
                    // uses the title built above.
                    CallKitNotificationConfig(R.mipmap.app_logo, null, null, title)
            }.resumeBGInvitation(true).rtcSdkOption(NERtcOption()).initRtcMode(1).build()
        CallKitUI.init(applicationContext, callKitUIOptions)
        IMKitClient.addLoginListener(LoginStateListener())
    }

    /**
     * Registers one message listener and one subscription listener, and stores both for onDestroy.
     * It also wires sixFragment's conversation callback to the unread badge. It reads the lateinit
     * sixFragment, so initData calls it last.
     */
    private fun registerImListeners() {
        var realConversationFragment =
            NIMClient.getService(V2NIMMessageService::class.java)
        var messageListener = object : V2NIMMessageListener {
            override fun onClearHistoryNotifications(messages: MutableList<out V2NIMClearHistoryNotification>) {
                LogUtils2.logErrorTagged("jtmsg", "onClearHistoryNotifications")
            }

            override fun onMessageDeletedNotifications(messages: MutableList<out V2NIMMessageDeletedNotification>) {
                LogUtils2.logErrorTagged("jtmsg", "onMessageDeletedNotifications")
            }

            override fun onMessagePinNotification(pin: V2NIMMessagePinNotification) {
                LogUtils2.logErrorTagged("jtmsg", "onMessagePinNotification")
            }

            override fun onMessageQuickCommentNotification(comment: V2NIMMessageQuickCommentNotification) {
                LogUtils2.logErrorTagged("jtmsg", "onMessageQuickCommentNotification")
            }

            override fun onMessageRevokeNotifications(revokeNotifications: MutableList<out V2NIMMessageRevokeNotification>) {
                LogUtils2.logErrorTagged("jtmsg", "onMessageRevokeNotifications")
            }

            // Shows in-app banners for incoming messages. Nothing happens while "mode_minor" is
            // true, when the list is empty, or when no user token is stored.
            override fun onReceiveMessages(messages: MutableList<out V2NIMMessage>) {
                val enabled = PreferenceUtils.getValue("mode_minor", false) as Boolean
                if (!enabled) {
                    LogUtils2.logErrorTagged("jtmsg", "onReceiveMessages")
                    var isList: Boolean = messages.isEmpty()
                    if (isList) {
                        return
                    }
                    // With an empty token, no banner is shown for any message in the batch.
                    var utoken = PreferenceUtils.getUserToken()
                    var empty1: Boolean = EmptyChecker.isEmpty(utoken)
                    if (empty1) {
                        return
                    }
                    var messagesize: Int = messages.size

                    for (i in 0 until messagesize) {
                        var message = messages.get(i)
                        DebugLog.log("kkasa", "onEvent: " + messages)
                        // Identity comparison (===) works for enum constants because each constant
                        // is a single instance. Every non-P2P conversation falls to the team
                        // branch.
                        if (V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P === message.conversationType) {
                            // This reads the locally cached user info. A null result means no
                            // banner for this message.
                            var userinfo =
                                NIMClient.getService(UserService::class.java).getUserInfo(
                                    message.senderId
                                )
                            if (userinfo != null) {
                                var avatar = userinfo.getAvatar()
                                // Audio, image, AVCHAT and custom messages show fixed localized
                                // texts. Every other type shows message.text.
                                if (message.messageType === V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
                                    TopSnackBarInstaller.show(
                                        message.getConversationType(),
                                        message.senderId,
                                        userinfo.name,
                                        this@MainActivity.getString(R.string.chat_reply_message_brief_audio),
                                        avatar
                                    )
                                } else if (message.messageType === V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE) {
                                    TopSnackBarInstaller.show(
                                        message.getConversationType(),
                                        message.senderId,
                                        userinfo.name,
                                        this@MainActivity.getString(R.string.chat_reply_message_brief_image),
                                        avatar
                                    )
                                } else if (message.messageType === V2NIMMessageType.V2NIM_MESSAGE_TYPE_AVCHAT) {
                                    var content: String = this@MainActivity.getString(R.string.msg_type_rtc_audio)
                                    TopSnackBarInstaller.show(
                                        message.getConversationType(),
                                        message.senderId,
                                        userinfo.name,
                                        content,
                                        avatar
                                    )
                                    TopSnackBarInstaller.hide()
                                } else if (message.messageType === V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
                                    var content: String = this@MainActivity.getString(R.string.msg_type_custom)
                                    TopSnackBarInstaller.show(
                                        message.getConversationType(),
                                        message.senderId,
                                        userinfo.name,
                                        content,
                                        avatar
                                    )
                                } else {
                                    TopSnackBarInstaller.show(
                                        message.getConversationType(),
                                        message.senderId,
                                        userinfo.name,
                                        message.text,
                                        avatar
                                    )
                                }
                            }
                        } else {
                            // The receiver id is treated as a team id and looked up as a normal
                            // team. The banner code runs later, in the async success callback,
                            // which captures this message.
                            var realSelf = NIMClient.getService(V2NIMTeamService::class.java)
                            var teamId = message.getReceiverId()
                            var normal = V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL
                            var realAvatar = this@MainActivity


                            realSelf.getTeamInfo(
                                teamId,
                                normal,
                                { team ->
                                    var id = team
                                    var teamMessage = message

                                    LogUtils2.logErrorTagged("rdsaxsa", " succ = " + id)
                                    // Of notification messages, only team-info updates produce a
                                    // banner, shown with the team's name and avatar. The
                                    // attachment is cast without a type check.
                                    if (V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION === teamMessage.messageType) {
                                        var type =
                                            (teamMessage.attachment as V2NIMMessageNotificationAttachment).type
                                        if (V2NIMMessageNotificationType.V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_UPDATE_TINFO === type) {
                                            TopSnackBarInstaller.show(
                                                teamMessage.getConversationType(),
                                                teamMessage.senderId,
                                                team.getName(),
                                                realAvatar.getString(R.string.chat_team_notice_update),
                                                team.getAvatar()
                                            )
                                        }
                                    } else {
                                        // A team text message produces a banner only if it
                                        // contains "@" plus the localized all-members word, or "@"
                                        // plus the current account's name. Example: account name
                                        // "Lee" and text "hi @Lee" gives the banner "<senderId>:hi
                                        // @Lee". Other message types give no banner.
                                        if (V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT === teamMessage.messageType) {
                                            LogUtils2.logErrorTagged("aasaaa", teamMessage.text)
                                            var userInfo =
                                                NIMClient.getService(UserService::class.java)
                                                    .getUserInfo(IMKitClient.account())
                                            // The !! throws if a text-type message arrives with
                                            // null text.
                                            var content: String = teamMessage.text!!
                                            var allContainsAT: Boolean = content.contains(
                                                ("@" + realAvatar.getString(R.string.chat_team_ait_all))
                                            )
                                            if (allContainsAT) {
                                                TopSnackBarInstaller.show(
                                                    teamMessage.getConversationType(),
                                                    teamMessage.senderId,
                                                    team.getName(),
                                                    teamMessage.senderId + ":" + content,
                                                    team.getAvatar()
                                                )
                                            } else if (userInfo != null && content.contains(
                                                    "@" + userInfo.getName()
                                                )
                                            ) {
                                                TopSnackBarInstaller.show(
                                                    teamMessage.getConversationType(),
                                                    teamMessage.senderId,
                                                    team.getName(),
                                                    teamMessage.senderId + ":" + content,
                                                    team.getAvatar()
                                                )
                                            }
                                        }
                                    }
                                }
                            ) {
                                // A failed team lookup only logs, so that message gets no banner.
                                LogUtils2.logErrorTagged("rdsaxsa", " error = " + it)
                            }
                        }
                    }
                }
            }

            override fun onReceiveMessagesModified(messages: MutableList<out V2NIMMessage>) {
                LogUtils2.logErrorTagged("jtmsg", "onReceiveMessagesModified")
            }

            override fun onReceiveP2PMessageReadReceipts(receipts: MutableList<out V2NIMP2PMessageReadReceipt>) {
                LogUtils2.logErrorTagged("jtmsg", "onReceiveP2PMessageReadReceipts")
            }

            override fun onReceiveTeamMessageReadReceipts(receipts: MutableList<out V2NIMTeamMessageReadReceipt>) {
                LogUtils2.logErrorTagged("jtmsg", "onReceiveTeamMessageReadReceipts")
            }

            override fun onSendMessage(message: V2NIMMessage) {
                LogUtils2.logErrorTagged("jtmsg", "onSendMessage")
            }
        }

        // The listener is added to the message service and kept in a field for removal in
        // onDestroy.
        realConversationFragment.addMessageListener(messageListener)
        imMessageListener = messageListener


        val activity = this

        var baseFragment: ConversationBaseFragment
        // sixFragment is viewed as a ConversationBaseFragment to set the callback. Each count it
        // reports is passed to updateUnreadCount.
        baseFragment = sixFragment


        baseFragment.setConversationCallback {
            updateUnreadCount(activity, it)
        }
        // The subscription listener only forwards events to onSubscribeChanged, which logs them.
        val listener =
            V2NIMSubscribeListener { events ->
                onSubscribeChanged(
                    events
                )
            }
        NIMClient.getService(V2NIMSubscriptionService::class.java)
            .addSubscribeListener(listener)
        imSubscribeListener = listener
    }

    /**
     * Closes the one-key auth page and removes all of its listeners before opening LoginActivity.
     * Without this, the auth page would stay behind the login screen.
     */
    private fun onLoginViewClick(mainActivity: MainActivity, context: Context?, view: View) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
        NavigationHelper.startActivity<LoginActivity>(mainActivity.mContext)
    }
    /**
     * Dismissing the dialog also fires its dismiss listener (onLoginDialogCancel). Confirming
     * therefore first selects position 0 and then starts showLoginAct.
     */
    private fun onLoginDialogConfirm(mainActivity: MainActivity, dialog: DialogInterface, which: Int) {
        mainActivity.logNonDlg.dismiss()
        mainActivity.showLoginAct()
    }
    /**
     * Registered as the dismiss listener, so it runs on every dismissal. That includes confirm and
     * the LOGIN_SUCCESS dismiss, and each returns the tab bar to position 0.
     */
    private fun onLoginDialogCancel(mainActivity: MainActivity, di: DialogInterface) {
        mainActivity.selectTab(0)
    }

    /**
     * Acts on the navigation entry at the given adapter position. jump_type 1 entries switch
     * native fragments. Any other entry opens a web page, either inline or in another activity or
     * app. Whenever nothing is shown in place, index is reset to the previous selection, so the
     * highlight does not move.
     */
    private fun selectTab(index: Int) {
        var index = index
        // Captured before any change so that the branches can revert to it.
        val selectIndex = tabAdapter.selectedIndex
        // Concatenating with "" turns a null url into the string "null", which matches none of the
        // cases.
        val nav = "" + (tabAdapter.data[index] as InitBean.DataBean.Navigation).url
        when ((tabAdapter.data[index] as InitBean.DataBean.Navigation).jump_type) {
            1 -> {
                v.web.visibility = View.GONE
                v.frameLayout.visibility = View.VISIBLE
                // HEADLINE, MINE, MARKET, COMMUNITY and LIVE require "full_mode" to be true,
                // otherwise FullModeDialog opens and the highlight stays put. NEWS and CALENDAR
                // switch without that check. ifNonLogin's result is ignored, so the tab still
                // switches behind the login dialog.
                when (nav) {
                    "NEWS" -> {
                        switchFragment(tabNews)
                        firstFragment.loadApi()
                    }

                    "HEADLINE" -> {

                        if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                            index = selectIndex
                            fullModeDialog.show()
                        } else {
                            ifNonLogin()
                            switchFragment(tabHeadline)
                            secondFragment.loadApi()
                        }
                    }

                    "MINE" -> {

                        if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                            index = selectIndex
                            fullModeDialog.show()
                        } else {
                            switchFragment(tabMine)
                            fifthFragment.loadApi()
                        }
                    }

                    "MARKET" -> {

                        if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                            index = selectIndex
                            fullModeDialog.show()
                        } else {
                            ifNonLogin()
                            switchFragment(tabMarket)
                            thirdFragment.loadApi()
                        }
                    }

                    "CALENDAR" -> {

                        switchFragment(tabCalendar)
                        fourthFragment.loadApi()
                    }

                    "COMMUNITY" -> {
                        // Minor mode returns before the final selection update, so the highlight
                        // and the shown fragment both stay unchanged.
                        if (PreferenceUtils.getValue("mode_minor", false) as Boolean) {
                            ToastUtils.showShortToast(translate("未成年人模式，社区功能不可使用"))
                            return
                        }

                        if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                            index = selectIndex
                            fullModeDialog.show()
                        } else {
                            ifNonLogin()
                            switchFragment(tabCommunity)
                            sixFragment.loadApi()
                        }
                    }

                    "LIVE" -> {

                        if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                            index = selectIndex
                            fullModeDialog.show()
                        } else {
                            ifNonLogin()
                            switchFragment(tabLive)
                            sevenFragment.loadApi()
                        }
                    }

                    else -> index = selectIndex
                }
            }

            else -> if (nav.contains("is_iframe=1")) {
                //打开后是否隐藏原有的topbar和bottomBar
                if (nav.contains("origin_foot=1")) {
                    // With "origin_foot=1", the page loads in the in-activity WebView in place of
                    // the fragment container, and the nav bar stays visible. The new tab keeps the
                    // highlight.
                    v.navBar.visibility = View.VISIBLE
                    v.web.visibility = View.VISIBLE
                    v.frameLayout.visibility = View.GONE
                    v.web.loadUrl(nav)
                } else {
                    // With "origin_head=1", WebViewActivity is opened with the tab name as title,
                    // otherwise through the overload with true. Either way the highlight reverts,
                    // because the page opens elsewhere.
                    if (nav.contains("origin_head=1")) {
                        WebViewActivity.actionStart(
                            this.mContext,
                            (tabAdapter.getData()
                                .get(index) as InitBean.DataBean.Navigation).name,
                            nav
                        )
                    } else {
                        WebViewActivity.actionStart(this.mContext, true, nav)
                    }
                    index = selectIndex
                }
            } else {
                // A URL without "is_iframe=1" is handed to any app that handles ACTION_VIEW for
                // it. The highlight reverts.
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                intent.setData(Uri.parse(nav))
                intent.addFlags(268435456)
                startActivity(intent)
                index = selectIndex
            }
        }
        // The adapter is refreshed only when the final index differs, which avoids a redundant
        // full rebind.
        if (tabAdapter.selectedIndex != index) {
            tabAdapter.selectedIndex = index
            tabAdapter.notifyDataSetChanged()
        }
    }

    /**
     * After the base language handling, it also calls updateTexts on ClassicsHeader and
     * ClassicsFooter.
     */
    override fun changeLang() {
        super.changeLang()
        ClassicsHeader.updateTexts()
        ClassicsFooter.updateTexts()
    }

    /**
     * Only when vm.apiIndex is 1 does an error also close the one-key auth page and drop its
     * listeners.
     */
    override fun errorResult(errorInfo: ErrorInfo) {
        super.errorResult(errorInfo)
        if (vm.apiIndex == 1) {
            OneKeyLoginManager.getInstance().finishAuthActivity()
            OneKeyLoginManager.getInstance().removeAllListener()
        }
    }

    /**
     * Ignored when the navigation has no LIVE entry. Otherwise it applies the same full-mode and
     * login checks as the LIVE tab, then selects LIVE's adapter position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: LiveEvent) {
        if (!tabIndexMap.containsKey(tabLive)) return
        if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
            fullModeDialog.show()
        } else {
            ifNonLogin()
            val index = tabIndexMap.get(tabLive)
            if (index != null) {
                selectTab(index)
            }
        }

    }

    /**
     * Any WsEvent returns the tab bar to position 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventWS(event: WsEvent) {
        selectTab(0)

    }

    /**
     * The night flag is written into this activity's own intent, which is then passed on to
     * MinorLockActivity. The extra therefore also remains on MainActivity's intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventWS(event: NightModeEvent) {
        intent.putExtra("minor_lock_night", event.night)
        NavigationHelper.startActivity<MinorLockActivity>(mContext, intent)
    }

    fun getVersion() {
        vm.loadVersion()
    }

    /**
     * Created on first use and shared with onWeChatLoginClick, which fills the same field.
     */
    fun getWeChatAuthHelper(): WeChatShare {
        if (weChatHelper == null) {
            weChatHelper = WeChatShare(this.mContext)
        }
        return weChatHelper!!
    }

    /**
     * LOGIN_SUCCESS dismisses the login dialog (whose dismiss listener selects position 0), logs
     * into IM and selects position 0. WECHAT_LOGIN calls vm.wechatLogin only when
     * Constants.counter is 2. REFRESH reloads the init data, which the initVM observer applies.
     */
    override fun handleEvent(eventMessage: EventMessage) {
        super.handleEvent(eventMessage)
        when (eventMessage.type) {
            EventType.LOGIN_SUCCESS -> {
                logNonDlg.dismiss()
                BaseApp.loginIm()
                selectTab(0)
            }

            EventType.WECHAT_LOGIN -> {
                if (Constants.counter == 2)
                    vm.wechatLogin(eventMessage.content)
            }

            EventType.TO_LOGIN -> ifNonLogin()
            EventType.REFRESH -> vm.loadInit()
            else -> {}
        }
    }

    /**
     * Returns true and shows the login dialog when the stored token is empty. It does not block
     * the caller; the callers in this file ignore the result.
     */
    fun ifNonLogin(): Boolean {
        var empty: Boolean = EmptyChecker.isEmpty(PreferenceUtils.getUserToken())
        if (empty) {
            logNonDlg.show()
        }
        return empty
    }

    /**
     * Handlers for tablayout1-7. Unlike selectTab, they gate CALENDAR on "full_mode" and login,
     * skip the minor-mode check, and never update tabAdapter's selection.
     */
    override fun initClick() {
        v.tablayout1.setDebouncedClick {
            switchFragment(tabNews)
            firstFragment.loadApi() }
        v.tablayout2.setDebouncedClick {
            if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                fullModeDialog.show()
                return@setDebouncedClick
            }
            ifNonLogin()
            switchFragment(tabHeadline)
            secondFragment.loadApi()
        }
        v.tablayout3.setDebouncedClick {
            if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                fullModeDialog.show()
                return@setDebouncedClick
            }
            ifNonLogin()
            switchFragment(tabMarket)
            thirdFragment.loadApi() }
        v.tablayout4.setDebouncedClick {
            if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                fullModeDialog.show()
                return@setDebouncedClick
            }
            ifNonLogin()
            switchFragment(tabCalendar)
            fourthFragment.loadApi() }
        v.tablayout5.setDebouncedClick {
            if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                fullModeDialog.show()
                return@setDebouncedClick
            }
            switchFragment(tabMine)
            fifthFragment.loadApi() }

        v.tablayout6.setDebouncedClick {
            if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                fullModeDialog.show()
                return@setDebouncedClick
            }
            ifNonLogin()
            switchFragment(tabCommunity)
            sixFragment.loadApi() }

        v.tablayout7.setDebouncedClick {
            if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
                fullModeDialog.show()
                return@setDebouncedClick
            }
            ifNonLogin()
            switchFragment(tabLive)
            sevenFragment.loadApi() }

    }

    /**
     * Setup runs in this order: minor lock, view model, dialogs, IM and SDK init, network monitor,
     * fragments, tabs, update check, then IM listeners. The listeners come last because they need
     * sixFragment.
     */
    override fun initData() {
        // When "minor_lock_in" is set, MinorLockActivity opens on top, along with whether it is
        // night time now.
        if (PreferenceUtils.getValue("minor_lock_in", false) as Boolean) {
            intent.putExtra("minor_lock_night", MinorLockManager.getInstance().isNightTime())
            NavigationHelper.startActivity<MinorLockActivity>(mContext, intent)
        }
        // Scoped to this activity and also handed to MineFragment. Versions posted in initVM
        // therefore reach that fragment.
        versionViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(getApplication()))
            .get(VersionViewModel::class.java)
        fullModeDialog = FullModeDialog(this)
        // FullModeDialog shows at every start while "full_mode" is false.
        if (!(PreferenceUtils.getValue("full_mode", false) as Boolean)) {
            fullModeDialog.show()
        }

        val activity = this
        // Built once and reused by ifNonLogin. Its dismiss listener selects position 0.
        logNonDlg = DialogUtils.DialogBuilder(mContext)
            .addDefaultContent()
            .setGravity(Gravity.CENTER)
            .setTitleAndMessage(
                translate("登录提示"),
                translate("您还未登录，请登录后继续操作")
            )
            .setSureButton(translate("去登录")) { dialog, which -> onLoginDialogConfirm(activity, dialog, which) }
            .setOnDismissListener { dialog -> onLoginDialogCancel(activity, dialog) }
            .createDefault()
        // Falls back to "" when the key was never stored.
        imAppKey = PreferenceUtils.getValue("yx_app_key", "") as String
        BaseApp.app.initUIKit(imAppKey)
        BaseApp.loginIm()
        BaseApp.app.initBugly()
        BaseApp.app.initFeigeSDK(this.mContext)
        // Maps the callbacks to states: 1 disconnected, 2 mobile, 3 Wi-Fi.
        NetworkMonitor.register(this.mContext, object : NetworkMonitor.NetworkListener {
            override fun onMobileConnected() {
                handleNetworkChange(2)
            }

            override fun onWifiConnected() {
                handleNetworkChange(3)
            }

            override fun onDisconnected() {
                handleNetworkChange(1)
            }
        })

        dialogHelper = LoginDialog(this.mContext)

        firstFragment = FirstFragment()
        secondFragment = HeadLineTabFragment()
        thirdFragment = PriceFragment()
        fourthFragment = CalendarFragment()
        fifthFragment = MineFragment()
        fifthFragment.setVersionViewModel(versionViewModel)
        sixFragment = ConversationFragment()
        sevenFragment = ZhiboContainerFragment()

        // All seven fragments must be added before any switchFragment call, because switching only
        // hides and shows them.
        addAndHideFragments(
            firstFragment,
            secondFragment,
            thirdFragment,
            fourthFragment,
            fifthFragment,
            sixFragment,
            sevenFragment
        )

        // buildTabIndexMap reads BeanCache itself, so both use the same cached list. An empty
        // navigation leaves tabRV without an adapter and selects no tab.
        val initBean = BeanCache.getInitBean()
        buildTabIndexMap()
        tabAdapter = MainTabAdapter(this.mContext, initBean.navigation)
        val navigation = initBean.navigation
        if (!EmptyChecker.isListEmpty(navigation)) {
            // Clicking the already selected tab does nothing.
            tabAdapter.setOnItemClickListener { view, index ->
                if (tabAdapter.selectedIndex != index) selectTab(index) }
            v.tabRV.layoutManager =
                GridLayoutManager(this.mContext, initBean.navigation.size)
            v.tabRV.adapter = tabAdapter
            v.tabRV.post { selectHomeTab(activity) }
        }


        mDownLoadManage = AppDownloadManager(this.mContext)
        mDownLoadManage.register()
        vm.loadVersion()
        // On a restart, the init data is reloaded. Its observer then replaces the tab data and
        // resets the selection to 0.
        restarted = intent.getBooleanExtra("reStart", false)
        if (restarted) {
            vm.loadInit()
        }
        CountryFlags.rebuildFlagMap()
        registerImListeners()
    }

    /**
     * The version observer runs the update check and, for newer versions, posts the version
     * string. The init observer caches the new data and rebuilds the tabs. The register observer
     * does nothing.
     */
    override fun initVM() {
        (vm as MainVM).getVersionData().observe(this, { t ->
            if (t.data != null) {
                this.runOnUiThread {
                    mDownLoadManage.checkUpdate(t.data, showT)
                }

                // The version is posted only when AppUtils.isVersionGreater(app_ver, "1.0.4")
                // returns true.
                if (AppUtils.isVersionGreater(t.data.app_ver, "1.0.4")) {
                    versionViewModel.getVersion().postValue("" + t.data.app_ver)
                }
            }
        })

        (vm as MainVM).getInitData().observe(this, { t ->
            if (t.data != null) {
                Constants.blankValue = t.data.user_protocol_url
                Constants.placeholderText = t.data.private_protocol_url
                PreferenceUtils.putValue("app_share_url", t.data.share_url)
                // The data is saved first, because buildTabIndexMap reads from the cache. The
                // selection resets to 0 without calling selectTab, so the shown fragment does not
                // change.
                BeanCache.saveInitBean(t.data)
                buildTabIndexMap()
                tabAdapter.selectedIndex = 0
                tabAdapter.replaceData(t.data.navigation)
            }
        })
        (vm as MainVM).getRegisterData()
            .observe(this, { })
    }

    /**
     * Only logs the events.
     */
    private fun onSubscribeChanged(events: List<*>) {
        LogUtils2.logErrorTagged("ggsss", "listener == $events")
    }

    /**
     * Unregisters the download manager, the network monitor and both IM listeners before the base
     * teardown. Without this, the SDK would keep calling into a destroyed activity.
     */
    override fun onDestroy() {
        mDownLoadManage.unregister()
        NetworkMonitor.unregister(this)
        imMessageListener?.let { NIMClient.getService(V2NIMMessageService::class.java).removeMessageListener(it) }
        imSubscribeListener?.let { NIMClient.getService(V2NIMSubscriptionService::class.java).removeSubscribeListener(it) }
        super.onDestroy()
    }

    /**
     * Example: a first press at 0 ms shows the toast and schedules the reset at 3000 ms. A second
     * press at 1500 ms finishes the activity. A press at 3500 ms toasts again. Other keys go to
     * the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressed) {
                finish()
            } else {
                ToastUtils.showShortToast(translate("再按一次退出程序"))
                backPressed = true
                if (handler == null) {
                    handler = Handler(getMainLooper())
                    val activity = this
                    exitRunnable = Runnable { resetBackPressed(activity) }
                }
                handler!!.postDelayed(exitRunnable!!, 3000L)
            }
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Second callback of openLoginAuth, timed from the stamp set by onOpenLoginResult. Code 1000
     * sends the "token" field to vm.oneClickLogin. Other codes toast "innerDesc". JSON errors are
     * caught and printed.
     */
    private fun onOneKeyLoginResult(
        loginTime: Ref.LongRef,
        mainActivity: MainActivity,
        code: Int,
        result: String
    ) {
        val costTime = System.currentTimeMillis() - loginTime.element
        LogUtils2.logError("Feige getOneKeyLoginStatus：costTime==" + costTime + "  code==" + code)
        try {
            val obj = JSONObject(result)
            if (code == 1000) {
                val token = obj.optString("token")
                mainActivity.vm.oneClickLogin(token)
            } else {
                ToastUtils.showShortToast(obj.optString("innerDesc"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clicks rejected by AppUtils.isValidClick are ignored. A TextView opens LoginActivity. Any
     * other view starts WeChat auth with sendAuth(2), creating the helper first if needed.
     */
    private fun onWeChatLoginClick(mainActivity: MainActivity, context: Context?, view: View) {
        if (!AppUtils.isValidClick()) return
        if (view is TextView) {
            LogUtils2.logError("其他方式登录")
            NavigationHelper.startActivity<LoginActivity>(mainActivity.mContext)
        } else {
            LogUtils2.logError("微信登录")
            if (mainActivity.weChatHelper == null) {
                mainActivity.weChatHelper = WeChatShare(mainActivity.mContext)
            }
            if (mainActivity.weChatHelper != null) mainActivity.weChatHelper!!.sendAuth(2)
        }
    }

    /**
     * StompManager.connect runs on every resume, not only the first.
     */
    override fun onResume()
    {
        super.onResume()
        StompManager.getInstance().connect()
    }

    /**
     * This is the single point where CallKit is initialised, once per process while CallKitUI.init
     * is false.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (!CallKitUI.init) {
            initCallKit()
        }
    }

    /**
     * When BaseApp.feigeSuccess is set, it starts one-key login with the full-screen theme, wired
     * to onWeChatLoginClick. Otherwise it opens LoginActivity.
     */
    fun showLoginAct() {
        if (BaseApp.feigeSuccess) {
            val activity = this
            OneKeyLoginManager.getInstance().setAuthThemeConfig(
                OneKeyLoginConfigs.createFullScreenConfig(
                    getApplicationContext()
                ) { context, view -> onWeChatLoginClick(activity, context, view) },
                null
            )
            startOneKeyLogin()
        } else {
            NavigationHelper.startActivity<LoginActivity>(this.mContext)
        }
    }

    /**
     * Same choice as showLoginAct, but with the dialog theme, whose view clicks go to
     * onLoginViewClick.
     */
    fun showLoginDlg() {
        if (BaseApp.feigeSuccess) {
            val activity = this
            OneKeyLoginManager.getInstance().setAuthThemeConfig(
                OneKeyLoginConfigs.createDialogConfig(
                    getApplicationContext()
                ) { context, view -> onLoginViewClick(activity, context, view) },
                null
            )
            startOneKeyLogin()
        } else {
            NavigationHelper.startActivity<LoginActivity>(this.mContext)
        }
    }

    /**
     * 构建Tab id到导航列表下标的映射(仅jump_type为1的项):
     * 1首页,2头条,3行情,4财经日历,5我的,6社区,7直播
     */
    private fun buildTabIndexMap() {
        // Example: entries [NEWS(1), web page(2), MINE(1)] give {1→0, 5→2}. If a url repeats, the
        // later position overwrites the earlier one.
        val initBean = BeanCache.getInitBean()
        tabIndexMap.clear()
        var url = ""
        initBean.navigation.size.also {
            for (i in 0 until it) {
                initBean.navigation[i].also {
                    if (it.jump_type == 1){
                        url = "${it.url}"
                        when (url) {
                            "MARKET"->tabIndexMap.put(tabMarket,i)
                            "HEADLINE"->tabIndexMap.put(tabHeadline,i)
                            "LIVE"->tabIndexMap.put(tabLive,i)
                            "MINE"->tabIndexMap.put(tabMine,i)
                            "NEWS"->tabIndexMap.put(tabNews,i)
                            "CALENDAR"->tabIndexMap.put(tabCalendar,i)
                            "COMMUNITY"->tabIndexMap.put(tabCommunity,i)
                            else->{}
                        }
                    }

                }
            }
        }
    }

    /**
     * Switch to specific fragment by tab id
     * Uses hide/show instead of replace
     *
     * @param index tab id (1-7)
     */
    @Synchronized
    private fun switchFragment(index: Int) {
        // The nav bar is hidden only for the MINE tab.
        if (index==tabMine){
            v.navBar.visibility=View.GONE
        }else {
            v.navBar.visibility=View.VISIBLE
        }
        tabIndex = index
        val transaction = supportFragmentManager.beginTransaction()

        // Hide current fragment
        if (currentFragment != null) {
            // An id outside 1-7 leaves currentFragment unchanged. The previous fragment is then
            // hidden and shown again in the same transaction.
            transaction.hide(currentFragment!!)
        }

        // Pick the fragment for the tab id
        when (index) {
            tabNews -> {
                currentFragment = firstFragment
            }
            tabHeadline -> {
                currentFragment = secondFragment
            }
            tabMarket -> {
                currentFragment = thirdFragment
            }
            tabCalendar -> {
                currentFragment = fourthFragment
            }
            tabMine -> {
                currentFragment = fifthFragment
            }
            tabCommunity -> {
                currentFragment = sixFragment
            }
            tabLive -> {
                currentFragment = sevenFragment
            }
        }

        // Show the fragment
        if (currentFragment != null) {
            transaction.show(currentFragment!!)
        }

        // Committed without a state check, like addAndHideFragments.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Examples: 0 hides the badge, 5 shows "5", and 150 shows "99+".
     */
    private fun updateUnreadCount(mainActivity: MainActivity, count: Int) {
        if (count > 0) {
            mainActivity.v.unReadCount.visibility = View.VISIBLE
            if (count > 99) {
                mainActivity.v.unReadCount.text = "99+"
            } else {
                mainActivity.v.unReadCount.text = "" + count
            }
        } else {
            mainActivity.v.unReadCount.visibility = View.GONE
        }
    }

    /**
     * Example: the first callback never reconnects, even for Wi-Fi (3). A later mobile (2) or
     * Wi-Fi (3) callback reconnects only while ForegroundListener.isForeground is true. A
     * disconnect (1) never does.
     */
    private fun handleNetworkChange(networkState: Int) {
        // Reconnect when the network is back, except on the first callback, and only in the foreground
        if (networkState != 1 && !isFirst && ForegroundListener.isForeground) {
            StompManager.getInstance().connect()
        }
        isFirst = false
    }
}
