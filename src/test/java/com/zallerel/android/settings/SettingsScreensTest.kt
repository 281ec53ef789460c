/*
 * Tests SettingActivity, whose list comes from user/setting as three groups, each with its own
 * inner RecyclerView of rows. row() scrolls to a group, waits for its holder and returns one row
 * of that inner list. The first test checks group titles, turns keep-screen-on on, and follows the
 * privacy links into WebViewActivity. The second picks a text size, which restarts the app at
 * MainActivity. The third switches the language away from zh_CN, after which a fresh settings
 * screen shows English.
 */
package com.zallerel.android.settings

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.LanguageSetActivity
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.PrivacyActivity
import com.zallerel.android.activity.SettingActivity
import com.zallerel.android.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings list from the server with keep-screen-on, its privacy links in the web view, text size, language. */
class SettingsScreensTest : AppTestBase() {

    private fun openSettings(): SettingActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The screen is ready once all three groups have arrived.
        waitUntil("user/setting") { settings.v.rv.adapter!!.itemCount == 3 }
        return settings
    }

    /** Row [row] of group [group] of the settings list. */
    private fun row(settings: SettingActivity, group: Int, row: Int): View {
        // A group off screen has no holder, so the list is scrolled first and the holder is polled
        // for.
        settings.v.rv.scrollToPosition(group)
        waitUntil("group $group on screen") { settings.v.rv.findViewHolderForAdapterPosition(group) != null }
        val inner = settings.v.rv.findViewHolderForAdapterPosition(group)!!.itemView.findViewById<RecyclerView>(R.id.inRv)
        return inner.findViewHolderForAdapterPosition(row)!!.itemView
    }

    @Test
    fun settingsFromTheServerKeepTheScreenOnAndOpenThePrivacyPagesInTheWebView() {
        val settings = openSettings()
        assertEquals("通用", settings.v.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.title).text.toString())
        assertEquals(translate("未开启"), row(settings, 2, 0).findViewById<android.widget.TextView>(R.id.set).text.toString())

        // The switch at group 0, row 2 turns on mode_light and also adds FLAG_KEEP_SCREEN_ON to
        // the window.
        tap(row(settings, 0, 2).findViewById(R.id.ivSwitch))
        assertTrue(PreferenceUtils.getValue("mode_light", false) as Boolean)
        assertTrue(settings.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        tap(row(settings, 1, 0).findViewById(R.id.ll))
        val privacyIntent = shadowOf(settings).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, privacyIntent.component!!.className)
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, privacyIntent).setup().get()
        // The second privacy row opens the privacy page in the web view.
        tap(privacy.v.rv1.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.tv))
        val webIntent = shadowOf(privacy).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, webIntent.component!!.className)
        assertEquals(backendUrl + "page/privacy", webIntent.getStringExtra("url"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, webIntent).setup().get()
        // lastLoadedUrl shows the web view really loaded the address, not just received it as an
        // extra.
        assertEquals(backendUrl + "page/privacy", shadowOf(web.v.wv).lastLoadedUrl)
    }

    @Test
    fun aTextSizeIsKeptAndTheAppStartsAgain() {
        val settings = openSettings()
        tap(row(settings, 0, 1).findViewById(R.id.ll))
        // The fourth size option is stored as level 3, with a scale of 1.3.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.barLayout4))
        assertEquals(3, PreferenceUtils.getTextSizeLevel())
        assertEquals(1.3f, PreferenceUtils.getTextSize())
        // A new size finishes the settings screen and starts MainActivity.
        assertTrue(settings.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun anotherLanguageChangesTheTextsAndIsKept() {
        // Starting from zh_CN makes the switch to another language visible.
        PreferenceUtils.putValue("language", "zh_CN")
        val settings = openSettings()
        tap(row(settings, 0, 0).findViewById(R.id.ll))
        val langIntent = shadowOf(settings).nextStartedActivity
        assertEquals(LanguageSetActivity::class.java.name, langIntent.component!!.className)
        val lang = Robolectric.buildActivity(LanguageSetActivity::class.java, langIntent).setup().get()
        // The language list comes from common/getLanguage with two entries; the second is picked.
        waitUntil("common/getLanguage") { lang.v.rv.adapter!!.itemCount == 2 }
        tap(lang.v.rv.findViewHolderForAdapterPosition(1)!!.itemView)
        // The restart comes after the server answers, so it is polled for with peek before being
        // taken.
        waitUntil("the restart") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals("en_US", PreferenceUtils.getLanguage2())
        // A new settings screen reads its title in the chosen language.
        assertEquals("Settings", Robolectric.buildActivity(SettingActivity::class.java).setup().get().v.bar.tvBarTitle.text.toString())
    }
}
