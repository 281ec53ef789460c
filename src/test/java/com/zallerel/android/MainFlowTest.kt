/*
 * Robolectric tests that drive the app from the splash into MainActivity against the test backend.
 * They check the tab bar the server configures, the basic/full mode gate, the update dialog and
 * its download, and two entries on the Mine tab. Every test starts through startMain, which marks
 * the launch as not the first, sets the mode, waits for StartActivity to start MainActivity, and
 * then builds MainActivity from that intent. waitFor and settle pump the main looper while real
 * time passes, because backend replies land on it from other threads. tapTab finds a tab by its
 * label text, and showing picks the newest visible dialog that holds a given view.
 */
package com.zallerel.android

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.finance.newsapp.R
import com.selrevan.mvvm.bean.VersionBean
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.version.AppDownloadManager
import com.zallerel.android.activity.AboutActivity
import com.zallerel.android.activity.MainActivity
import com.zallerel.android.activity.StartActivity
import com.zallerel.android.activity.WebViewActivity
import com.zallerel.android.fragment.CalendarFragment
import com.zallerel.android.fragment.FirstFragment
import com.zallerel.android.fragment.HeadLineTabFragment
import com.zallerel.android.fragment.MineFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** MainActivity as the start opens it: the server's tab bar, basic/full mode, the update check, Mine's share and customer service. */
class MainFlowTest : AppTestBase() {

    /**
     * Polls until millis runs out. Each round idles the main looper, returns the first non-null
     * value of what, and otherwise sleeps 20 ms; at the deadline it returns null. With the default
     * 10000 ms that is roughly 500 rounds.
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

    /**
     * The block never yields a value, so this only pumps the looper for the full 600 ms, letting
     * pending posts and replies land.
     */
    private fun settle() { waitFor(600) { null } }

    /** A later launch: the splash loads common/init and opens MainActivity, which is then run. */
    private fun startMain(fullMode: Boolean): MainActivity {
        // Setting is_first to false skips the first-launch agreement dialog, so the splash goes
        // straight on.
        PreferenceUtils.putValue("is_first", false)
        PreferenceUtils.putValue("full_mode", fullMode)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The splash starts MainActivity only after its loading finishes, hence the wait. The !!
        // fails the test if nothing starts within 10 s.
        val intent = waitFor { shadowOf(start).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // MainActivity is built from the very intent the splash sent, so whatever extras it
        // carries reach it.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return main
    }

    private fun tabs(main: MainActivity): RecyclerView {
        val rv = main.findViewById<RecyclerView>(R.id.tabRV)
        // Laying out at 1080x160 binds the tab rows. Only then does
        // findViewHolderForAdapterPosition return holders, and only for rows that fall inside this
        // area.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 160)
        return rv
    }

    private fun tapTab(main: MainActivity, name: String) {
        val rv = tabs(main)
        // first throws NoSuchElementException when no tab carries that label, which fails the
        // test.
        val position = (0 until rv.adapter!!.itemCount).first {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTab).text == name
        }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /**
     * single requires exactly one visible fragment. It throws if MainActivity shows none or
     * several at once.
     */
    private fun shown(main: MainActivity) = main.supportFragmentManager.fragments.single { !it.isHidden }

    /**
     * Among dialogs that are showing and contain the view id, the last match is the most recently
     * shown. The default id, message, matches prompts such as the login one.
     */
    private fun showing(id: Int = R.id.message): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun theTabBarIsTheServersNavigationAndEachTabOpensItsScreenLoggedOutTabsPromptForLogin() {
        val main = startMain(fullMode = true)
        val rv = tabs(main)
        val names = (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTab).text.toString()
        }
        assertEquals(listOf("快讯", "头条", "行情", "日历", "直播", "社区", "我的"), names)
        // tabIndex is 1 for the first tab. The calendar label, fourth in the list, gives 4.
        assertEquals(1, MainActivity.tabIndex)
        assertTrue(shown(main) is FirstFragment)

        tapTab(main, "日历")
        assertEquals(4, MainActivity.tabIndex)
        assertTrue(shown(main) is CalendarFragment)

        tapTab(main, "我的")
        assertTrue(shown(main) is MineFragment)
        assertEquals(View.GONE, main.findViewById<View>(R.id.navBar).visibility)

        // logged out, the headlines open behind the login prompt; leaving the prompt goes back to the news
        tapTab(main, "头条")
        assertTrue(shown(main) is HeadLineTabFragment)
        val prompt = showing()!!
        assertEquals(translate("您还未登录，请登录后继续操作"), prompt.findViewById<TextView>(R.id.message).text.toString())
        prompt.dismiss()
        settle()
        assertEquals(1, MainActivity.tabIndex)
        assertTrue(shown(main) is FirstFragment)
    }

    @Test
    fun basicModeOffersFullModeOnTheGatedTabsAndWithdrawingConsentInAboutReturnsToIt() {
        val main = startMain(fullMode = false)
        // basic mode: the full-mode offer shows at the start and again on a gated tab, which stays closed
        showing(R.id.closeImg)!!.findViewById<View>(R.id.closeImg).performClick()
        // Tapping a gated tab leaves tabIndex at 1 and brings the offer back, found again by its
        // closeImg view. Its yes is what sets full_mode.
        tapTab(main, "行情")
        assertEquals(1, MainActivity.tabIndex)
        showing(R.id.closeImg)!!.findViewById<View>(R.id.yes).performClick()
        assertTrue(PreferenceUtils.getValue("full_mode", false) as Boolean)
        tapTab(main, "日历")
        assertEquals(4, MainActivity.tabIndex)

        // About's withdraw: basic mode again, MainActivity back on the news tab
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Pressing About's back view brings up a dialog with a no button. Its yes is what switches
        // full_mode off.
        about.findViewById<View>(R.id.back).performClick()
        settle()
        showing(R.id.no)!!.findViewById<View>(R.id.yes).performClick()
        settle()
        assertFalse(PreferenceUtils.getValue("full_mode", true) as Boolean)
        assertEquals(1, MainActivity.tabIndex)
        // With full_mode false again, the headlines tab is gated once more: tabIndex stays 1 and
        // the offer dialog is back.
        tapTab(main, "头条")
        assertEquals(1, MainActivity.tabIndex)
        assertNotNull(showing(R.id.closeImg))
    }

    @Test
    fun theUpdateDownloadsTheNewerVersionForTheInstallerAndTheSameVersionIsUpToDate() {
        val main = startMain(fullMode = true)
        // common/version answers 1.0.5; the app is 1.0: the download dialog with its notes
        val dialog = waitFor { showing(R.id.pb_dialog) }!!
        assertEquals("1.0.5", dialog.findViewById<TextView>(R.id.title_text).text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.content_text).text.contains("行情页面优化"))
        // A visible no button means this dialog lets the user decline the update.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.no).visibility)

        // 立即更新: the APK that common/version names comes down with its progress and goes to the
        // installer (the user has let the app install updates)
        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        dialog.findViewById<View>(R.id.yes).performClick()
        val bar = dialog.findViewById<ProgressBar>(R.id.pb_dialog)
        assertEquals(View.VISIBLE, bar.visibility)
        // The install intent is read from the application's shadow, not the activity's. takeIf
        // consumes and passes over any started intent whose action is not ACTION_VIEW.
        val install = waitFor { shadowOf(main.application).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }!!
        assertEquals(100, bar.progress)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is handed over through the app's FileProvider authority. Its last path segment
        // is the file name inside the external Downloads directory.
        assertEquals("com.finance.newsapp.FileProvider", install.data!!.authority)
        val apk = File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.data!!.lastPathSegment!!)
        // The downloaded file must match the backend's file byte for byte, fetched here straight
        // from backendUrl.
        assertArrayEquals(URL(backendUrl + "files/app-1.0.5.apk").readBytes(), apk.readBytes())

        // Mine's manual check with the app's own version says it is up to date
        val same = VersionBean.DataBean().apply { app_ver = AppDownloadManager.getVersionName(); enforce = 0 }
        // The bean's app_ver equals the installed version name, and true marks a manual check. The
        // test expects a toast rather than a dialog.
        AppDownloadManager(main).checkUpdate(same, true)
        assertEquals(translate("暂无最新版本，无需更新"), ShadowToast.getTextOfLatestToast())
    }

    /** Mine's "share the app" dialog copies common/init's share link; WeChat is not installed here, so the SDK says so. */
    @Test
    fun shareTheAppCopiesTheLinkAndWithoutWeChatSaysSo() {
        val main = startMain(fullMode = true)
        tapTab(main, "我的")
        val rows = shown(main).requireView().findViewById<RecyclerView>(R.id.rv2)
        // Laying out the Mine list at 1080x1600 binds its rows, so position 1 has a holder to
        // click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1600)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val share = showing(R.id.copyLayout)!!
        share.findViewById<View>(R.id.copyLayout).performClick()
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(backendUrl + "page/share", clip.getItemAt(0).text.toString())
        share.findViewById<View>(R.id.shareWxLayout).performClick()
        // settle lets the toast post to the main looper before its text is read.
        settle()
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast())
    }

    /** Mine's customer-service icon opens common/init's service page in the app's web view. */
    @Test
    fun customerServiceOpensTheServicePage() {
        val main = startMain(fullMode = true)
        tapTab(main, "我的")
        shown(main).requireView().findViewById<View>(R.id.iv_kefu).performClick()
        // The page starts straight from the click, so no wait is needed. Its url extra is
        // backendUrl plus page/service.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(backendUrl + "page/service", web.getStringExtra("url"))
    }
}
