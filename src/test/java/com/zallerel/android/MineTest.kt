/*
 * Robolectric tests of the signed-in user's pages against the test backend. They cover the Mine
 * tab and profile, binding an inviter's code, a WeChat account binding a phone, uploading an
 * avatar from the album, logging out, and deleting the account. Accounts come from
 * AccountSupport.registered(), and each result is checked both in the views and on the server
 * through user(). mineTab hosts MineFragment in a bare FragmentActivity and makes the calls a tab
 * switch makes. Asynchronous work is awaited with waitUntil, apart from the final login check,
 * which uses a fixed sleep.
 */
package com.zallerel.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.event.EventMessage
import app.event.EventType
import com.finance.newsapp.R
import com.selrevan.mvvm.App
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AccountSupport.click
import com.zallerel.android.AccountSupport.toast
import com.zallerel.android.AccountSupport.user
import com.zallerel.android.AccountSupport.waitUntil
import com.zallerel.android.activity.AccountActivity
import com.zallerel.android.activity.BindPhoneActivity
import com.zallerel.android.activity.DeleteAccountActivity
import com.zallerel.android.activity.LoginActivity
import com.zallerel.android.activity.MineActivity
import com.zallerel.android.bean.InitBean
import com.zallerel.android.fragment.MineFragment
import com.zallerel.android.model.LoginVM
import com.zallerel.android.util.BeanCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

/** The Mine tab's profile, an inviter's code, bind a phone, the avatar from the album, log out, delete the account. */
class MineTest : AppTestBase() {

    /**
     * Seeds an empty init bean before each test, so code that reads the cached init data finds a
     * bean.
     */
    @Before
    fun initData() {
        // what StartActivity leaves from common/init before the tabs show
        BeanCache.saveInitBean(InitBean.DataBean())
    }

    /** The Mine tab as MainActivity shows it: added, shown, and loadApi on selecting the tab. */
    private fun mineTab(): Pair<FragmentActivity, MineFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val f = MineFragment()
        // commitNow attaches the fragment synchronously, so its view exists before onHiddenChanged
        // and loadApi run.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        f.onHiddenChanged(false)
        f.loadApi()
        return host to f
    }

    @Test
    fun theMineTabShowsMyProfileAndAnInvitersCodeBindsThem() {
        // The profile shown is mobile's, the later of the two registrations. inviter only supplies
        // a code to bind.
        val inviter = AccountSupport.registered()
        val mobile = AccountSupport.registered()
        val (host, _) = mineTab()
        // The wait ends only when the cached MineBean's invite code equals the server's code for
        // mobile. That rules out a profile left over from another account.
        waitUntil("my profile") { BeanCache.getMineBean() != null && BeanCache.getMineBean().invite_code == user(mobile)!!.inviteCode }
        assertEquals(user(mobile)!!.nickname, host.findViewById<TextView>(R.id.nickname).text.toString())
        assertEquals("ID:" + user(mobile)!!.id, host.findViewById<TextView>(R.id.userId).text.toString())
        assertTrue(host.findViewById<View>(R.id.nickname).isShown)
        assertFalse(host.findViewById<View>(R.id.tvLogin).isShown)
        assertFalse(host.findViewById<View>(R.id.tvRegister).isShown)

        val a = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertEquals(user(mobile)!!.inviteCode, a.findViewById<TextView>(R.id.tvYQM).text.toString())
        click(a.findViewById(R.id.llBindYQR))
        val dlg = ShadowDialog.getLatestDialog()
        dlg.findViewById<EditText>(R.id.etCode).setText(user(mobile)!!.inviteCode)
        // Entering one's own code must be refused: a toast appears, and the server still has no
        // inviter for mobile.
        click(dlg.findViewById(R.id.tvBtn))
        waitUntil("my own code refused") { toast() != null }
        assertEquals(null, user(mobile)!!.inviterId)

        click(a.findViewById(R.id.llBindYQR))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etCode).setText(user(inviter)!!.inviteCode)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvBtn))
        // tvBindYQR showing the inviter's nickname marks success. After that, the server must link
        // mobile to the inviter's id.
        waitUntil("the inviter") { a.findViewById<TextView>(R.id.tvBindYQR).text.toString() == user(inviter)!!.nickname }
        assertEquals(user(inviter)!!.id, user(mobile)!!.inviterId)
    }

    @Test
    fun aWeChatUserWithNoPhoneBindsOneFromTheProfile() {
        // An empty token means nobody is signed in when LoginActivity opens.
        PreferenceUtils.putValue("user_token", "")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        click(login.findViewById(R.id.ivWechat))
        // what WXEntryActivity posts when WeChat answers: account/wechat makes a user with no phone
        val code = "wx-code-" + System.nanoTime()
        // The code comes from nanoTime, so it differs on every run and can be matched on the
        // server at the end.
        App.postEvent(EventMessage(EventType.WECHAT_LOGIN, content = code))
        waitUntil("the WeChat login") { login.isFinishing }
        // An empty user_mobile after the WeChat login shows that the account has no phone yet.
        assertEquals("", PreferenceUtils.getString("user_mobile", ""))

        val profile = Robolectric.buildActivity(MineActivity::class.java).setup()
        val a = profile.get()
        assertTrue(a.findViewById<View>(R.id.llPhone).isShown)
        click(a.findViewById(R.id.llPhone))
        val next = shadowOf(a).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, next.component!!.className)
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, next).setup().get()
        val mobile = AccountSupport.newMobile()
        bind.findViewById<EditText>(R.id.etPhone).setText(mobile)
        // before is the latest captcha ahead of the click. answerImageCode is given it to compare
        // against.
        val before = AccountSupport.latestCaptcha()
        click(bind.findViewById(R.id.sendCode))
        AccountSupport.answerImageCode(before)
        bind.findViewById<EditText>(R.id.etCode).setText(AccountSupport.smsSent("3", mobile, bind.findViewById(R.id.sendCode)))
        click(bind.findViewById(R.id.tvBtn))
        waitUntil("the binding") { bind.isFinishing }
        // The server now records this run's WeChat code on the newly bound number, so the phone
        // and WeChat share one user.
        assertEquals(code, user(mobile)!!.wechat)

        // The test relies on a pause and resume of the profile to redraw the phone row.
        profile.pause().resume()
        assertEquals(mobile, a.findViewById<TextView>(R.id.tvPhone).text.toString())
        assertEquals(View.GONE, a.findViewById<View>(R.id.ivPhone).visibility)
    }

    @Test
    fun anAvatarFromTheAlbumIsUploadedAndBecomesMine() {
        val mobile = AccountSupport.registered()
        val a = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        click(a.findViewById(R.id.avatar))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.xiangce))
        val pick = shadowOf(a).nextStartedActivityForResult
        val uri = Uri.parse("content://media/external/images/media/42")
        // The shadow content resolver serves 64 bytes, 0 to 63, for this URI, and the activity
        // reads them as the picked image.
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        // Delivers RESULT_OK with the URI as data to the album pick request.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The timeout is 20 s because the upload goes over the network. An avatar path starting
        // with /files/ shows that the server stored it.
        waitUntil("the new avatar", 20_000) { user(mobile)!!.avatar.startsWith("/files/") }
        // Only the end of the saved value is compared with the server's path, since the saved
        // value may carry more in front.
        waitUntil("the saved avatar") { PreferenceUtils.getString("user_avatar", "").endsWith(user(mobile)!!.avatar) }
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndInTheApp() {
        AccountSupport.registered()
        // The token is kept so it can be put back after the logout.
        val token = PreferenceUtils.getUserToken()
        val a = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        click(a.findViewById(R.id.logout))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure))
        waitUntil("the logout") { a.isFinishing }
        assertEquals("", PreferenceUtils.getUserToken())
        // the old token no longer opens the profile
        PreferenceUtils.putValue("user_token", token)
        val (host, _) = mineTab()
        // Loading the profile with the stale token makes the app clear the token again, which
        // shows the server refused it.
        waitUntil("the login prompt") { PreferenceUtils.getUserToken() == "" }
        waitUntil("the logged-out view") { host.findViewById<View>(R.id.tvLogin).isShown }
        assertTrue(host.findViewById<View>(R.id.tvRegister).isShown)
        assertFalse(host.findViewById<View>(R.id.nickname).isShown)
        assertFalse(host.findViewById<View>(R.id.userId).isShown)
    }

    @Test
    fun aDeletedAccountCanNoLongerLogIn() {
        // The account gets a known password, so a password login can be tried once the account is
        // gone.
        val mobile = AccountSupport.registered("gone123")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        click(account.findViewById(R.id.delete))
        val next = shadowOf(account).nextStartedActivity
        assertEquals(DeleteAccountActivity::class.java.name, next.component!!.className)
        val a = Robolectric.buildActivity(DeleteAccountActivity::class.java, next).setup().get()
        click(a.findViewById(R.id.btn))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure))
        waitUntil("the deletion") { a.isFinishing }
        assertEquals("", PreferenceUtils.getUserToken())
        // A null user(mobile) means the server no longer has the account.
        assertEquals(null, user(mobile))

        val vm = LoginVM()
        // The password is hashed with AccountSupport.md5 before the login call.
        vm.loginByPassword(mobile, AccountSupport.md5("gone123"))
        // A failed login leaves nothing to poll for. The test waits a fixed 500 ms, idles, and
        // checks that registerData stayed null.
        Thread.sleep(500)
        AccountSupport.idle()
        assertEquals(null, vm.registerData.value)
    }
}
