/*
 * Drives the login and registration screens end to end against the in-process backend from
 * AppTestBase. Each test types into real views, taps through AccountSupport.click, and waits for
 * the answers. It then reads the results off the backend's records and the stored preferences. SMS
 * login and password login each try a wrong value first and check that no token is stored. The
 * WeChat path posts the event its callback would post.
 */
package com.zallerel.android

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.event.EventMessage
import app.event.EventType
import com.finance.newsapp.R
import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AccountSupport.click
import com.zallerel.android.AccountSupport.latestCaptcha
import com.zallerel.android.AccountSupport.smsCode
import com.zallerel.android.AccountSupport.toast
import com.zallerel.android.AccountSupport.user
import com.zallerel.android.AccountSupport.waitUntil
import com.zallerel.android.activity.LoginActivity
import com.zallerel.android.activity.LoginPwdActivity
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.RegisterActivity
import com.zallerel.android.dialog.ProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Register, log in by SMS code, log in by password, WeChat login. */
class AccountLoginTest : AppTestBase() {

    private fun text(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)
    /**
     * An empty token marks the user as logged out, and the refusal checks later compare against
     * the same empty string.
     */
    private fun loggedOut() = PreferenceUtils.putValue("user_token", "")
    /** Back to the main screen that is there: MainActivity is single in its task, so no second one stacks up. */
    private fun startedMain(a: Activity) = shadowOf(a).nextStartedActivity?.component?.let {
        // Only a next activity that is MainActivity and declared singleTask counts. No next
        // activity gives null, and == true turns that into false.
        it.className == MainActivity::class.java.name && a.packageManager.getActivityInfo(it, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
    } == true

    @Test
    fun registeringTakesTheAgreementTheImageCodeAndTheSmsCode() {
        loggedOut()
        val mobile = AccountSupport.newMobile()
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        text(a, R.id.etPhone, mobile)
        // The newest image code is captured before the tap, so an unchanged value afterwards
        // proves that no new one was requested.
        val before = latestCaptcha()
        click(a.findViewById(R.id.sendCode))
        // the agreement is not ticked: its dialog comes instead of the image code
        assertEquals(before, latestCaptcha())
        // Accepting the agreement dialog ticks the checkbox, so the second tap on sendCode goes on
        // to the image code.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dlgYes))
        assertTrue(a.findViewById<CheckBox>(R.id.checkBox).isChecked)

        click(a.findViewById(R.id.sendCode))
        AccountSupport.answerImageCode(before)
        // Type 1 is the registration SMS. smsSent also waits until the button is disabled for its
        // countdown.
        AccountSupport.smsSent("1", mobile, a.findViewById(R.id.sendCode))
        text(a, R.id.etPwd, "pass123")
        text(a, R.id.etCode, smsCode("1", mobile)!!)
        click(a.findViewById(R.id.tvRegister))
        waitUntil("the new account") { a.isFinishing }
        assertTrue(startedMain(a))
        // The backend keeps the MD5 digest of the typed password, not the password itself.
        assertEquals(AccountSupport.md5("pass123"), user(mobile)!!.password)
        assertNotEquals("", PreferenceUtils.getUserToken())
        assertEquals(user(mobile)!!.accid, PreferenceUtils.getValue("user_accid", ""))
    }

    @Test
    fun smsLoginRefusesAWrongCodeAndTakesTheRightOne() {
        val mobile = AccountSupport.registered()
        loggedOut()
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        click(a.findViewById(R.id.sendCode))
        assertEquals(translate("请输入手机号"), toast())

        text(a, R.id.etPhone, mobile)
        val before = latestCaptcha()
        click(a.findViewById(R.id.sendCode))
        AccountSupport.answerImageCode(before)
        AccountSupport.smsSent("2", mobile, a.findViewById(R.id.sendCode))
        val code = smsCode("2", mobile)!!
        // Picks a code that surely differs from the real one: 111111 when the real code happens to
        // be 000000, otherwise 000000.
        text(a, R.id.etCode, if (code == "000000") "111111" else "000000")
        // The current toast is remembered so the wait below ends only when a new text appears,
        // which is the server's refusal.
        val shown = toast()
        click(a.findViewById(R.id.tvLogin))
        waitUntil("the refusal") { toast() != shown }
        assertFalse(a.isFinishing)
        assertEquals("", PreferenceUtils.getUserToken())

        text(a, R.id.etCode, code)
        click(a.findViewById(R.id.tvLogin))
        waitUntil("the login") { a.isFinishing }
        assertTrue(startedMain(a))
        assertEquals(user(mobile)!!.id.toString(), PreferenceUtils.getString("user_id", ""))
    }

    @Test
    fun passwordLoginSendsTheDigestAndRefusesAWrongPassword() {
        val mobile = AccountSupport.registered("right12")
        loggedOut()
        // The number arrives through the PHONE extra and is shown prefilled, so only the password
        // is typed.
        val a = Robolectric.buildActivity(LoginPwdActivity::class.java, Intent().putExtra("PHONE", mobile)).setup().get()
        assertEquals(mobile, a.findViewById<EditText>(R.id.etPhone).text.toString())
        a.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        text(a, R.id.etPwd, "wrong12")
        val shown = toast()
        click(a.findViewById(R.id.tvLogin))
        waitUntil("the refusal") { toast() != shown }
        assertFalse(a.isFinishing)
        assertEquals("", PreferenceUtils.getUserToken())

        text(a, R.id.etPwd, "right12")
        click(a.findViewById(R.id.tvLogin))
        waitUntil("the login") { a.isFinishing }
        assertTrue(startedMain(a))
        assertNotEquals("", PreferenceUtils.getUserToken())
    }

    @Test
    fun weChatLoginSaysTheAppIsMissingAndLogsInWithTheCodeItsCallbackPosts() {
        loggedOut()
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        click(a.findViewById(R.id.ivWechat))
        // WeChat is not installed in the test environment, so the tap only shows this toast; the
        // login then goes on through the event posted below.
        assertEquals("微信客户端未安装", toast())

        // what WXEntryActivity posts when WeChat answers an authorised SendAuth
        App.postEvent(EventMessage(EventType.WECHAT_LOGIN, content = "wx-code-" + System.nanoTime()))
        // nanoTime makes the code differ on every run. The activity finishing and starting
        // MainActivity shows that the backend accepted it.
        waitUntil("the WeChat login") { a.isFinishing }
        assertTrue(startedMain(a))
        assertNotEquals("", PreferenceUtils.getUserToken())
    }
}
