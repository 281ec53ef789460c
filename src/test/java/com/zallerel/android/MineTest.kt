package com.zallerel.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.finance.newsapp.R
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AccountSupport.click
import com.zallerel.android.AccountSupport.toast
import com.zallerel.android.AccountSupport.user
import com.zallerel.android.AccountSupport.waitUntil
import com.zallerel.android.activity.AccountActivity
import com.zallerel.android.activity.DeleteAccountActivity
import com.zallerel.android.activity.MineActivity
import com.zallerel.android.bean.InitBean
import com.zallerel.android.fragment.MineFragment
import com.zallerel.android.model.LoginVM
import com.zallerel.android.util.BeanCache
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

/** J17 the Mine tab's profile, J16 an inviter's code, J15 the avatar from the album, J10 log out, J11 delete the account. */
class MineTest : AppTestBase() {

    @Before
    fun initData() {
        // what StartActivity leaves from common/init before the tabs show
        BeanCache.saveInitBean(InitBean.DataBean())
    }

    /** The Mine tab as MainActivity shows it: added, shown, and loadApi on selecting the tab. */
    private fun mineTab(): Pair<FragmentActivity, MineFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val f = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        f.onHiddenChanged(false)
        f.loadApi()
        return host to f
    }

    @Test
    fun theMineTabShowsMyProfileAndAnInvitersCodeBindsThem() {
        val inviter = AccountSupport.registered()
        val mobile = AccountSupport.registered()
        val (host, _) = mineTab()
        waitUntil("my profile") { BeanCache.getMineBean() != null && BeanCache.getMineBean().invite_code == user(mobile)!!.inviteCode }
        assertEquals(user(mobile)!!.nickname, host.findViewById<TextView>(R.id.nickname).text.toString())
        assertEquals("ID:" + user(mobile)!!.id, host.findViewById<TextView>(R.id.userId).text.toString())
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.llHead).visibility)

        val a = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertEquals(user(mobile)!!.inviteCode, a.findViewById<TextView>(R.id.tvYQM).text.toString())
        click(a.findViewById(R.id.llBindYQR))
        val dlg = ShadowDialog.getLatestDialog()
        dlg.findViewById<EditText>(R.id.etCode).setText(user(mobile)!!.inviteCode)
        click(dlg.findViewById(R.id.tvBtn))
        waitUntil("my own code refused") { toast() != null }
        assertEquals(null, user(mobile)!!.inviterId)

        click(a.findViewById(R.id.llBindYQR))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etCode).setText(user(inviter)!!.inviteCode)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvBtn))
        waitUntil("the inviter") { a.findViewById<TextView>(R.id.tvBindYQR).text.toString() == user(inviter)!!.nickname }
        assertEquals(user(inviter)!!.id, user(mobile)!!.inviterId)
    }

    @Test
    fun anAvatarFromTheAlbumIsUploadedAndBecomesMine() {
        val mobile = AccountSupport.registered()
        val a = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        click(a.findViewById(R.id.avatar))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.xiangce))
        val pick = shadowOf(a).nextStartedActivityForResult
        val uri = Uri.parse("content://media/external/images/media/42")
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitUntil("the new avatar", 20_000) { user(mobile)!!.avatar.startsWith("/files/") }
        waitUntil("the saved avatar") { PreferenceUtils.getString("user_avatar", "").endsWith(user(mobile)!!.avatar) }
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndInTheApp() {
        AccountSupport.registered()
        val token = PreferenceUtils.getUserToken()
        val a = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        click(a.findViewById(R.id.logout))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure))
        waitUntil("the logout") { a.isFinishing }
        assertEquals("", PreferenceUtils.getUserToken())
        // the old token no longer opens the profile
        PreferenceUtils.putValue("user_token", token)
        val (host, _) = mineTab()
        waitUntil("the login prompt") { PreferenceUtils.getUserToken() == "" }
        waitUntil("the logged-out view") { host.findViewById<View>(R.id.llLogin).visibility == View.VISIBLE }
    }

    @Test
    fun aDeletedAccountCanNoLongerLogIn() {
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
        assertEquals(null, user(mobile))

        val vm = LoginVM()
        vm.loginByPassword(mobile, AccountSupport.md5("gone123"))
        Thread.sleep(500)
        AccountSupport.idle()
        assertEquals(null, vm.registerData.value)
    }
}
