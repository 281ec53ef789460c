/*
 * Helpers shared by the news tests. waitFor drives the main looper until a condition holds. login
 * signs in through LoginVM and stores the user. host attaches a fragment to a bare
 * AppCompatActivity. Network answers reach LiveData only while the looper is idled, so every wait
 * goes through waitFor.
 */
package com.zallerel.android.news

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zallerel.android.BaseApp
import com.zallerel.android.model.LoginVM
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Waiting for the app's network results, a signed-in user and a plain host for a screen's fragment. */
object NewsTestSupport {
    /**
     * Each round idles 50 ms of virtual time, checks cond, then sleeps 20 ms of real time so
     * background threads move on. After timeoutMs of real time (15 s by default) it throws an
     * AssertionError naming what.
     */
    fun waitFor(what: String = "the screen", timeoutMs: Long = 15_000, cond: () -> Boolean) {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** A user signed in through the app's own WeChat-code login; every code is a new user. */
    fun login(code: String) {
        val vm = LoginVM()
        vm.loginByWechat(code)
        waitFor("the login") { vm.registerData.value != null }
        BaseApp.saveUserInfo(vm.registerData.value!!.data)
    }

    /**
     * commitNow runs onCreateView before returning, so the fragment's binding can be used as soon
     * as this returns.
     */
    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }
}
