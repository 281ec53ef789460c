/*
 * Reads the backend's private state by reflection. BackendServer's static running field gives its
 * Accounts, whose sms and captchas maps hold values with a private code field. On top of that it
 * pumps the main looper while polling a condition, and taps views past the app's click debounce.
 * It also answers the image code dialog and builds a logged-in account through RegistersVM.
 */
package com.zallerel.android

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import backend.BackendServer
import com.finance.newsapp.R
import com.zallerel.android.model.RegistersVM
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Test side of the account jobs: what a tester reads off the backend stand-in (the SMS code it
 * "sends", the text of the image code it drew, its users), waiting on the app's network calls,
 * and a registered account to start from.
 */
object AccountSupport {
    /**
     * Seeded from the clock and kept below 90,000,000 so it fits an Int. newMobile adds 10,000,000
     * to seq mod 89,999,999, so the suffix is always eight digits: seq 5 gives 13910000005.
     */
    private var seq = (System.nanoTime() / 1000 % 90_000_000).toInt()

    /** A fresh mainland number. */
    fun newMobile(): String = "139" + (10_000_000 + seq++ % 89_999_999).toString()

    private fun accounts(): backend.Accounts {
        // running is static, so get(null) reads it. A server that has not started gives null, and
        // the cast then throws.
        val f = BackendServer::class.java.getDeclaredField("running").apply { isAccessible = true }
        return (f.get(null) as BackendServer).accounts
    }

    /**
     * sms keys are type:mobile. captchas keys are a number followed by six more characters, and
     * latestCaptcha takes the entry with the largest number.
     */
    @Suppress("UNCHECKED_CAST")
    private fun codes(name: String): Map<String, Any> =
        backend.Accounts::class.java.getDeclaredField(name).apply { isAccessible = true }.get(accounts()) as Map<String, Any>

    private fun codeOf(v: Any) = v.javaClass.getDeclaredField("code").apply { isAccessible = true }.get(v) as String

    /** The SMS code the backend sent to [mobile] for [type] (1 register, 2 login, 3 bind, ...). */
    fun smsCode(type: String, mobile: String): String? = codes("sms")["$type:$mobile"]?.let(::codeOf)

    /** The text of the image code drawn last. */
    fun latestCaptcha(): String? = codes("captchas").entries.maxByOrNull { it.key.dropLast(6).toLong() }?.let { codeOf(it.value) }

    fun user(mobile: String): backend.User? = accounts().byMobile(mobile)

    fun md5(s: String) = backend.Protocol.md5(s)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [cond] holds (network answers arrive on OkHttp threads). */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            // The condition is checked before the deadline, so a condition met on the last pass
            // still counts; fail throws and ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits for the SMS and for the screen to have its answer (the send button then counts down, disabled). */
    fun smsSent(type: String, mobile: String, sendButton: View): String {
        // The code exists once the backend answers, but the screen has handled the answer only
        // when it disables the button for its countdown.
        waitUntil("the SMS") { smsCode(type, mobile) != null && !sendButton.isEnabled }
        return smsCode(type, mobile)!!
    }

    /** A user's tap: the app's debounce (one tap per view in 500 ms) is not a tester's concern. */
    fun click(v: View) {
        // Setting clickIndex to 0 lets performClick through even within 500 ms of an earlier tap.
        app.ui.view.ClickState.INSTANCE.clickIndex = 0
        v.performClick()
        idle()
    }

    /** Types the image code into the open ImageCodeDialog once its picture has come, and submits it. */
    fun answerImageCode(before: String?) {
        // Taken before waiting, so it is the dialog the last click opened.
        val dlg: Dialog = ShadowDialog.getLatestDialog()
        // the picture on the dialog: the app has the new code's id by then
        waitUntil("the image code") { latestCaptcha() != before && dlg.findViewById<ImageView>(R.id.ivCode).drawable != null }
        dlg.findViewById<EditText>(R.id.etCode).setText(latestCaptcha())
        click(dlg.findViewById(R.id.tvBtn))
    }

    /** The user (with its token) that each account of registered() signed up as. */
    val signedUp = HashMap<String, com.zallerel.android.bean.User>()

    /**
     * An account made through the registration view model (the path RegisterActivity takes),
     * saved as the app's logged-in user; returns its number.
     */
    fun registered(password: String = "secret1"): String {
        val mobile = newMobile()
        val vm = RegistersVM()
        val before = latestCaptcha()
        vm.requestCaptcha(false)
        waitUntil("captcha") { vm.captchaData.value != null && latestCaptcha() != before }
        // Type 1 is the register SMS. The captcha id comes from the view model, and the captcha
        // text comes from the backend.
        vm.sendCode(mobile, vm.captchaData.value!!.data.id, latestCaptcha()!!)
        waitUntil("sms") { smsCode("1", mobile) != null }
        vm.register(mobile, password, smsCode("1", mobile)!!)
        waitUntil("register") { vm.registerData.value != null }
        // Saving makes this the app's logged-in user, with its token, for screens opened
        // afterwards.
        BaseApp.saveUserInfo(vm.registerData.value!!.data)
        signedUp[mobile] = vm.registerData.value!!.data
        return mobile
    }
}
