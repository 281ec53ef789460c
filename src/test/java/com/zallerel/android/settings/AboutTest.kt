/*
 * Walks AboutActivity through its actions. The about-us address comes from MainVM's init data and
 * is stored in preferences, as the start flow does. A 4096-byte cache file gives a known cache
 * size. The test then opens the about page in WebViewActivity, runs the network check, and clears
 * the cache through the confirm dialog. Finally it withdraws consent through back and the dialog's
 * yes, which turns full_mode off and finishes the screen.
 */
package com.zallerel.android.settings

import com.finance.newsapp.R
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.AboutActivity
import com.zallerel.android.activity.WebViewActivity
import com.zallerel.android.model.MainVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** About: the about-us page, the network check, clearing the cache, withdrawing consent. */
class AboutTest : AppTestBase() {

    @Test
    fun aboutOpensItsPageClearsTheCacheAndWithdrawsConsent() {
        // the start flow keeps common/init's about-us address
        val main = MainVM()
        main.loadInit()
        waitUntil("common/init") { main.getInitData().value?.data != null }
        PreferenceUtils.putValue("about_us", main.getInitData().value!!.data!!.about_us)
        // full_mode starts as true, so withdrawing consent can be seen as it turning false.
        PreferenceUtils.putValue("full_mode", true)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // One 4096-byte file makes the cache size read "4KB".
        File(app.cacheDir, "pictures/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }

        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("4KB", about.v.cacheSize.text.toString())

        tap(about.v.tv1)
        val page = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The page URL is backendUrl followed by "page/about".
        assertEquals(backendUrl + "page/about", page.getStringExtra("url"))
        assertEquals(translate("关于我们"), page.getStringExtra("title"))

        tap(about.v.tv3)
        assertEquals("Connected", ShadowToast.getTextOfLatestToast())

        tap(about.v.ll)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure))
        // After the dialog is confirmed, the size reads "0B" and the file is gone.
        assertEquals("0B", about.v.cacheSize.text.toString())
        assertFalse(File(app.cacheDir, "pictures/a.bin").exists())

        tap(about.v.back)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes))
        assertFalse(PreferenceUtils.getValue("full_mode", true) as Boolean)
        assertTrue(about.isFinishing)
    }
}
