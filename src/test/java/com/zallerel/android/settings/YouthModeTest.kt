/*
 * Drives youth mode end to end through the app's screens and the server calls named in the waits.
 * The first test signs in and turns the mode on with MinorModeSetActivity. It then unlocks
 * MinorLockActivity with a wrong PIN and then the right one, and turns the mode off, checking the
 * saved preference flags after each round trip. The second test seeds mode_minor, minor_lock_in
 * and minor_lock_time so that MinorLockManager's timer is close to running out. It then waits on
 * EventBus for the NightModeEvent the manager posts.
 */
package com.zallerel.android.settings

import android.widget.EditText
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.MinorLockManager
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.widget.NumberLockLayout
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.MinorLockActivity
import com.zallerel.android.activity.MinorModeActivity
import com.zallerel.android.activity.MinorModeSetActivity
import events.NightModeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Youth mode on with a 4-digit password, the lock and its unlock, youth mode off; the 40-minute rule. */
class YouthModeTest : AppTestBase() {

    /**
     * Types the digits into the pad's first cells in order, so "2580" puts 2, 5, 8 and 0 into
     * cells 0 to 3. It then clears the cells from last to first, so a later call on the same pad
     * starts again from the first cell.
     */
    private fun enterPin(pad: NumberLockLayout, pin: String) {
        Thread.sleep(60) // the pad reports one entry per 50 ms
        for (i in pin.indices) (pad.getChildAt(i) as EditText).setText(pin[i].toString())
        for (i in pin.indices.reversed()) (pad.getChildAt(i) as EditText).setText("")
    }

    @Test
    fun youthModeOnLockedUnlockedWithItsPasswordAndOff() {
        signInNewUser("wx-youth")
        val mode = Robolectric.buildActivity(MinorModeActivity::class.java).setup().get()
        assertEquals(translate("开启未成年模式"), mode.v.tv.text.toString())
        tap(mode.v.tv)
        // Robolectric only records a started activity, so the test builds MinorModeSetActivity
        // itself on the next line.
        assertEquals(MinorModeSetActivity::class.java.name, shadowOf(mode).nextStartedActivity.component!!.className)

        // on: two different passwords are refused before anything is sent
        val set = Robolectric.buildActivity(MinorModeSetActivity::class.java).setup().get()
        set.v.etPwd.setText("2580")
        set.v.etPwdRe.setText("2581")
        tap(set.v.tv)
        // Mismatched entries are caught before any request, so the toast can be checked right
        // after the tap with no wait.
        assertEquals(translate("密码输入不一致，请重新输入"), ShadowToast.getTextOfLatestToast())
        set.v.etPwdRe.setText("2580")
        tap(set.v.tv)
        // The screen finishes only after the server's answer comes back on a network thread, so
        // the looper is pumped until then.
        waitUntil("user/setUnderage") { set.isFinishing }
        assertTrue(PreferenceUtils.getValue("mode_minor", false) as Boolean)
        // A last drain lets the still-open mode screen run its pending work before its label is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(translate("关闭未成年模式"), mode.v.tv.text.toString())

        // the lock screen: a wrong password keeps it, the right one opens it
        val lock = Robolectric.buildActivity(MinorLockActivity::class.java).setup().get()
        assertTrue(PreferenceUtils.getValue("minor_lock_in", false) as Boolean)
        enterPin(lock.v.numTxt, "1111")
        // The toast carries the server's error message, which may come in either language.
        waitUntil("the wrong password's answer") { ShadowToast.getTextOfLatestToast() in listOf("密码错误", "Wrong password") }
        assertFalse(lock.isFinishing)
        enterPin(lock.v.numTxt, "2580")
        waitUntil("user/verifyUnderagePwd") { lock.isFinishing }
        assertFalse(PreferenceUtils.getValue("minor_lock_in", true) as Boolean)

        // off: the same screen now asks for the password alone
        val close = Robolectric.buildActivity(MinorModeSetActivity::class.java).setup().get()
        close.v.etPwd.setText("2580")
        tap(close.v.tv)
        waitUntil("user/closeUnderage") { close.isFinishing }
        assertFalse(PreferenceUtils.getValue("mode_minor", true) as Boolean)
        MinorLockManager.getInstance().cancelTask()
    }

    class LockWatcher {
        @Volatile var event: NightModeEvent? = null
        @Subscribe fun on(e: NightModeEvent) { event = e }
    }

    @Test
    fun afterFortyMinutesOfUseTheLockIsCalled() {
        PreferenceUtils.putValue("mode_minor", true)
        PreferenceUtils.putValue("minor_lock_in", false)
        // 40 × 60,000 − 10,000 = 2,390,000 ms, which is 10 s short of 40 minutes. The 15 s wait
        // below leaves 5 s over that.
        PreferenceUtils.putValue("minor_lock_time", 40 * 60_000L - 10_000L)
        val watcher = LockWatcher()
        EventBus.getDefault().register(watcher)
        val manager = MinorLockManager()
        manager.startTask()
        waitUntil("the lock event", 15_000) { watcher.event != null }
        // The event's night flag must match the manager's own check at that moment, so the test
        // holds by day or by night.
        assertEquals(manager.isNightTime(), watcher.event!!.night)
        // EventBus.getDefault() is shared by the whole process, so the watcher is removed before
        // other tests post events.
        EventBus.getDefault().unregister(watcher)
    }
}
