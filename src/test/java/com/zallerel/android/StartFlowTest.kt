/*
 * Robolectric tests of StartActivity against the test backend. They cover the agreement dialog
 * built from common/init on a first launch and its links, what agreeing and declining store, a
 * later launch that goes straight on, and the error panel while the server is down. NATIVE
 * graphics mode gives TextView a real text layout, which the link tap needs to turn a character
 * offset into coordinates. waitFor pumps the main looper until a value appears, and agreement uses
 * it to find the showing dialog that holds the link view.
 */
package com.zallerel.android

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.finance.newsapp.R
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.StartActivity
import com.zallerel.android.activity.WebViewActivity
import com.zallerel.android.util.LinkClickMovementMethod
import com.zallerel.android.util.MyURLSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.URI

/** The app's start: splash, common/init, the agreement on a first launch, then MainActivity. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFlowTest : AppTestBase() {

    /**
     * Polls for up to 10 s by default, 20 ms apart. Each round idles the main looper and returns
     * the first non-null value; at the deadline it returns null.
     */
    private fun <T> waitFor(millis: Long = 10000, what: () -> T?): T? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun agreement(): Dialog? =
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.link) != null } }

    @Test
    fun firstLaunchShowsTheAgreementFromInitItsLinksOpenThePagesAndAgreeingOpensMain() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val dialog = agreement()
        assertNotNull("the agreement shows on a first launch", dialog)
        assertTrue(dialog!!.findViewById<TextView>(R.id.content_text).text.startsWith("欢迎使用财经资讯"))
        val link = dialog.findViewById<TextView>(R.id.link)
        for (title in listOf("用户协议", "隐私政策", "儿童个人信息保护规则")) assertTrue(link.text.contains(title))
        val spans = (link.text as Spannable).getSpans(0, link.text.length, MyURLSpan::class.java)
        // The span URLs may carry a host, so only their paths are compared. This checks the order
        // of the three links as well.
        assertEquals(listOf("/page/user_protocol", "/page/privacy", "/page/child_privacy"), spans.map { URI(it.url).path })

        // a tap on the privacy link opens its page
        val text = link.text as Spannable
        // Takes the middle offset of the second span, the privacy link. For example, a span from
        // 10 to 14 gives 12.
        val off = (text.getSpanStart(spans[1]) + text.getSpanEnd(spans[1])) / 2
        val layout = link.layout
        val line = layout.getLineForOffset(off)
        // The character's horizontal position plus the left padding places the touch in the
        // TextView's own coordinates.
        val x = layout.getPrimaryHorizontal(off) + link.totalPaddingLeft
        // The vertical centre of that line plus the top padding. Integer division of the line
        // bounds happens before the conversion to float.
        val y = ((layout.getLineTop(line) + layout.getLineBottom(line)) / 2 + link.totalPaddingTop).toFloat()
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_UP at that point is passed to the movement method, with no ACTION_DOWN
        // before it.
        LinkClickMovementMethod.getInstance().onTouchEvent(link, text, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        val page = shadowOf(start).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(spans[1].url, page.getStringExtra("url"))

        dialog.findViewById<View>(R.id.yes).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        // Agreeing clears is_first and turns full_mode on.
        assertFalse(PreferenceUtils.getValue("is_first", true) as Boolean)
        assertTrue(PreferenceUtils.getValue("full_mode", false) as Boolean)
        assertTrue(start.isFinishing)
    }

    @Test
    fun disagreeingClosesTheApp() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        agreement()!!.findViewById<View>(R.id.no).performClick()
        assertTrue(start.isFinishing)
        assertEquals(null, shadowOf(start).nextStartedActivity)
        // Declining leaves is_first true, so the agreement shows again on the next launch.
        assertTrue(PreferenceUtils.getValue("is_first", true) as Boolean)
    }

    @Test
    fun aSecondLaunchGoesStraightToMain() {
        PreferenceUtils.putValue("is_first", false)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val next = waitFor { shadowOf(start).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // A later launch shows no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun withTheServerDownTheSplashShowsItsErrorPanelAndRetryGoesOnOnceItIsBack() {
        // The port is kept so the server comes back on the same address the app is configured
        // with.
        val port = URI(backendUrl).port
        BackendServer.stop()
        val start: StartActivity
        val error: View
        try {
            start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            error = start.findViewById(R.id.llError)
            assertNotNull(waitFor { error.takeIf { it.visibility == View.VISIBLE } })
            assertEquals(null, ShadowDialog.getLatestDialog())
        } finally {
            // the app's connection attempts while the server was down may hold the port a moment
            var url: String? = null
            // A BindException means the port is still held. The loop retries up to 50 times, 200
            // ms apart, about 10 s in all.
            for (i in 1..50) {
                url = try { BackendServer.start(port) } catch (e: java.net.BindException) { Thread.sleep(200); null }
                if (url != null) break
            }
            // The restarted server must report exactly backendUrl, or the app would be calling a
            // different address.
            assertEquals(backendUrl, url)
        }
        // Refresh loads again. Since is_first is still true, the agreement then shows and the
        // error panel hides.
        start.findViewById<View>(R.id.refresh).performClick()
        assertNotNull(agreement())
        assertEquals(View.GONE, error.visibility)
    }
}
