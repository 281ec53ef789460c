/*
 * Helpers for the settings tests, all driving Robolectric's paused main looper. waitUntil advances
 * that looper in 50 ms slices of virtual time while it polls a condition. signInNewUser uses
 * waitUntil to wait for LoginVM's WeChat login, then stores the result. tap lets the debounce pass
 * before clicking, then runs the work the click posted.
 */
package com.zallerel.android.settings

import android.os.Looper
import com.zallerel.android.BaseApp
import com.zallerel.android.model.LoginVM
import org.junit.Assert.assertTrue
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until cond holds (network answers come on OkHttp threads). */
fun waitUntil(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (cond()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/** A fresh user signed in through the app's WeChat login call, saved as the app saves it. */
fun signInNewUser(code: String) {
    val vm = LoginVM()
    vm.loginByWechat(code)
    waitUntil("login") { vm.registerData.value?.data != null }
    // The !! cannot fail here, because the wait above returns only once data is non-null.
    BaseApp.saveUserInfo(vm.registerData.value!!.data)
}

/** A click after the app's 500 ms click debounce (app.ui.view.setDebouncedClick) has passed. */
fun tap(view: android.view.View) {
    Thread.sleep(510)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
