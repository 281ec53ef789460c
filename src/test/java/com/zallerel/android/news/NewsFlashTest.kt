/*
 * Tests the flash feed and a flash's detail screen. The feed is a HomeTabFragment given a category
 * through setCategory before it is hosted. The feed test checks a first page of ten, a hot list
 * cut to three of five until toggled, paging to sixteen, summary expansion and a row opening the
 * detail; category "3" then shows four flashes. The detail test signs in, collects flash "1" from
 * the bar's right icon and finds it in the favourites' flash tab. It then checks share and save,
 * granting storage permission before the save. Thread.sleep keeps consecutive taps past the click
 * debounce.
 */
package com.zallerel.android.news

import android.content.Intent
import android.view.View
import cn.carbs.android.expandabletextview.library.ExpandableTextView
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.ImagePicker
import com.finance.newsapp.R
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.CollectActivity
import com.zallerel.android.activity.NewsFlashDetailActivity
import com.zallerel.android.fragment.CollectFragment
import com.zallerel.android.fragment.HomeTabFragment
import com.zallerel.android.news.NewsTestSupport.host
import com.zallerel.android.news.NewsTestSupport.login
import com.zallerel.android.news.NewsTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The flash feed by category, a flash's detail: collect, share, QR code and saved image. */
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFlashTest : AppTestBase() {

    @Test
    fun theFeedShowsACategoryPageByPageWithTheHotListAndSummariesThatExpand() {
        // The category is set before hosting, so the fragment loads that category as it is
        // created; "0" gives the whole feed.
        val all = host(HomeTabFragment().apply { setCategory("0") })
        val rows = all.binding.newsList
        waitFor("the first page") { rows.adapter!!.itemCount > 0 }
        // One page holds ten flashes.
        assertEquals(10, rows.adapter!!.itemCount)
        // five hot flashes: the first three until the toggle opens the rest
        assertEquals(3, all.binding.importNewsList.adapter!!.itemCount)
        all.binding.moreImg.performClick()
        // moreImg widens the hot list from its first three flashes to all five.
        assertEquals(5, all.binding.importNewsList.adapter!!.itemCount)

        all.binding.refreshLayout.autoLoadMore()
        // The second page adds six rows, so 10 + 6 = 16.
        waitFor("the second page") { rows.adapter!!.itemCount == 16 }

        // a summary opens in full on a tap; a row's tap opens the flash
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        waitFor("the rows") { rows.findViewHolderForAdapterPosition(1) != null }
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        val summary = row.findViewById<ExpandableTextView>(R.id.etv)
        waitFor("the summary") { summary.text.isNotEmpty() }
        // A summary starts shrunk, and one tap expands it.
        assertEquals(ExpandableTextView.STATE_SHRINK, summary.expandState)
        summary.performClick()
        assertEquals(ExpandableTextView.STATE_EXPAND, summary.expandState)
        // Only rightLayout opens the flash; the started intent is read from the application's
        // shadow.
        row.findViewById<View>(R.id.rightLayout).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewsFlashDetailActivity::class.java.name, opened.component!!.className)

        // another category shows only its own flashes, in one page
        val stocks = host(HomeTabFragment().apply { setCategory("3") })
        waitFor("the category") { stocks.binding.newsList.adapter!!.itemCount > 0 }
        // Four flashes are fewer than a page of ten, so the category fits on one page.
        assertEquals(4, stocks.binding.newsList.adapter!!.itemCount)
    }

    @Test
    fun aFlashIsCollectedIntoTheFavouritesAndSharedWithoutWeChat() {
        login("news-flash-user")
        val detail = Robolectric.buildActivity(NewsFlashDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NewsFlashDetailActivity::class.java).putExtra("id", "1")).setup().get()
        waitFor("the flash") { detail.v.title.text.isNotEmpty() }
        assertEquals("美国上周初请失业金人数低于预期", detail.v.title.text.toString())
        // The QR code is drawn after the flash loads; waiting for it keeps later share and save
        // steps from running on a half-built screen.
        waitFor("the QR code") { detail.v.qRcode.drawable != null }

        detail.v.titlerLayout.ivBarRight.performClick()
        waitFor("the collect answer") { detail.vm.successData.value != null }
        // A code of 0 is the success answer to the collect call.
        assertEquals(0, detail.vm.successData.value!!.code)

        // the flash is in the favourites' flash tab
        val favourites = Robolectric.buildActivity(CollectActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CollectActivity::class.java).putExtra("type", 1)).setup().get()
        // first() takes the first CollectFragment the manager returns. Because the user is new,
        // the one collected flash is the only row.
        val flashTab = favourites.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().first()
        val list = flashTab.binding.rv
        waitFor("the favourites") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)

        // WeChat is not installed: the share says so; the image is saved once storage may be written
        ShadowToast.reset()
        Thread.sleep(600)
        detail.v.shareWxLayout.performClick()
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast())
        // Storage permission is granted first, because the save action is taken only once storage
        // may be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ImagePicker.getStoragePermission())
        Thread.sleep(600)
        detail.v.saveLayout.performClick()
        assertEquals(translate("保存成功"), ShadowToast.getTextOfLatestToast())
        // The saved picture is a file named scrollview.png in the app's external Pictures
        // directory.
        assertNotNull(detail.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.firstOrNull { it.name == "scrollview.png" })
    }
}
