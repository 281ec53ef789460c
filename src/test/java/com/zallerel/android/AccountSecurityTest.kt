/*
 * Covers the signed-in account screens against the backend from AppTestBase. Each test first makes
 * an account with AccountSupport.registered, then drives one activity. It checks both the
 * backend's record and the app's stored preferences. Password reset and password change try a bad
 * input first and check that the stored digest is unchanged. Binding a phone and editing the
 * nickname first check the local empty-input toast.
 */
package com.zallerel.android

import android.content.Intent
import android.widget.EditText
import com.finance.newsapp.R
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AccountSupport.click
import com.zallerel.android.AccountSupport.latestCaptcha
import com.zallerel.android.AccountSupport.md5
import com.zallerel.android.AccountSupport.smsCode
import com.zallerel.android.AccountSupport.toast
import com.zallerel.android.AccountSupport.user
import com.zallerel.android.AccountSupport.waitUntil
import com.zallerel.android.activity.BindPhoneActivity
import com.zallerel.android.activity.ForgotPwdActivity
import com.zallerel.android.activity.ModifyPwdActivity
import com.zallerel.android.activity.NicknameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

/** Reset the password by SMS, change it, bind a phone, edit the nickname. */
class AccountSecurityTest : AppTestBase() {

    private fun text(a: android.app.Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)

    @Test
    fun forgotPasswordResetsItBySmsCodeAndRefusesAMismatchOrAWrongCode() {
        val mobile = AccountSupport.registered("oldpass1")
        PreferenceUtils.putValue("user_token", "")
        val before = latestCaptcha()
        val a = Robolectric.buildActivity(ForgotPwdActivity::class.java).setup().get()
        // ForgotPwdActivity requests its image code on start. The test waits for a new code and a
        // drawn picture, then types the code into the screen's own field rather than into a
        // dialog.
        waitUntil("the image code") { latestCaptcha() != before && a.findViewById<android.widget.ImageView>(R.id.ivCode).drawable != null }
        text(a, R.id.etPhone, mobile)
        text(a, R.id.etImgCode, latestCaptcha()!!)
        click(a.findViewById(R.id.sendCode))
        // Type 4 is the reset SMS.
        AccountSupport.smsSent("4", mobile, a.findViewById(R.id.sendCode))

        text(a, R.id.etPwd, "newpass1"); text(a, R.id.etPwdRe, "newpass2")
        text(a, R.id.etCode, smsCode("4", mobile)!!)
        click(a.findViewById(R.id.tvRegister))
        // The mismatch is caught on the screen before any request, so the toast is already there
        // without waiting.
        assertEquals(translate("密码输入不一致，请重新输入"), toast())

        // A wrong code that differs from the real one: 000000 unless that is the real code,
        // otherwise 111111.
        text(a, R.id.etPwdRe, "newpass1"); text(a, R.id.etCode, "000000".takeIf { it != smsCode("4", mobile) } ?: "111111")
        click(a.findViewById(R.id.tvRegister))
        // The toast moving off the mismatch text means the server's refusal has arrived. The
        // stored digest must still be the old one.
        waitUntil("the refusal") { toast() != translate("密码输入不一致，请重新输入") }
        assertFalse(a.isFinishing)
        assertEquals(md5("oldpass1"), user(mobile)!!.password)

        text(a, R.id.etCode, smsCode("4", mobile)!!)
        click(a.findViewById(R.id.tvRegister))
        waitUntil("the reset") { a.isFinishing }
        assertEquals(md5("newpass1"), user(mobile)!!.password)
    }

    @Test
    fun changingThePasswordNeedsTheOldOne() {
        val mobile = AccountSupport.registered("first11")
        val a = Robolectric.buildActivity(ModifyPwdActivity::class.java).setup().get()
        // The token that registered() saved is used, so no login step is needed.
        text(a, R.id.etOld, "wrong11"); text(a, R.id.etPwd, "second2")
        click(a.findViewById(R.id.btn))
        // Any toast here is the answer to the wrong old password.
        waitUntil("the refusal") { toast() != null }
        assertFalse(a.isFinishing)
        assertEquals(md5("first11"), user(mobile)!!.password)

        text(a, R.id.etOld, "first11")
        click(a.findViewById(R.id.btn))
        waitUntil("the change") { a.isFinishing }
        assertEquals(md5("second2"), user(mobile)!!.password)
    }

    @Test
    fun bindingAPhoneTakesTheImageCodeAndTheSmsCode() {
        val old = AccountSupport.registered()
        val mobile = AccountSupport.newMobile()
        val a = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        click(a.findViewById(R.id.sendCode))
        assertEquals(translate("请输入手机号"), toast())

        text(a, R.id.etPhone, mobile)
        val before = latestCaptcha()
        click(a.findViewById(R.id.sendCode))
        AccountSupport.answerImageCode(before)
        // Type 3 is the binding SMS.
        AccountSupport.smsSent("3", mobile, a.findViewById(R.id.sendCode))
        text(a, R.id.etCode, smsCode("3", mobile)!!)
        click(a.findViewById(R.id.tvBtn))
        waitUntil("the binding") { a.isFinishing }
        assertEquals(mobile, PreferenceUtils.getString("user_mobile", ""))
        assertEquals(mobile, user(mobile)!!.mobile)
        // The old number no longer finds a user, so binding moves the account to the new number
        // rather than adding one.
        assertEquals(null, user(old))
    }

    @Test
    fun theNicknameIsSavedOnTheServerAndInTheApp() {
        val mobile = AccountSupport.registered()
        val a = Robolectric.buildActivity(NicknameActivity::class.java).setup().get()
        text(a, R.id.et, "")
        click(a.findViewById(R.id.btn))
        assertEquals(translate("请输入昵称"), toast())

        // The nickname is cut to 20 characters, and both checks compare against the same cut.
        text(a, R.id.et, "Nick$mobile".take(20))
        click(a.findViewById(R.id.btn))
        waitUntil("the save") { a.isFinishing }
        assertEquals("Nick$mobile".take(20), user(mobile)!!.nickname)
        assertEquals("Nick$mobile".take(20), PreferenceUtils.getString("user_nickname", ""))
    }
}
