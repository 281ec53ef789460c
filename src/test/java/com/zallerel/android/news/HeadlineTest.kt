/*
 * Tests the headline tabs and the article detail screen against the backend. The first test hosts
 * HeadLineTabFragment in a bare activity and shows that, with an empty token, loadApi leaves the
 * pager without an adapter. It then signs in and checks the category pages: the first page stacks
 * headline groups, a carousel and articles, and the other pages hold only articles. The second
 * test opens article "101" and drives like, subscribe, collect, rating, share and hot picks
 * through the real views. Results are read from view text and from Robolectric's latest toast,
 * dialog and started activity. A second detail screen for the same id then shows what the server
 * kept.
 */
package com.zallerel.android.news

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.finance.newsapp.R
import com.selrevan.mvvm.lang.translate
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.NewsDetailActivity
import com.zallerel.android.activity.NewsHotActivity
import com.zallerel.android.adapter.CollectAdapter
import com.zallerel.android.adapter.HeadLineAdapter
import com.zallerel.android.fragment.HeadLineTabFragment
import com.zallerel.android.fragment.HeadlineFragment
import com.zallerel.android.news.NewsTestSupport.host
import com.zallerel.android.news.NewsTestSupport.login
import com.zallerel.android.news.NewsTestSupport.waitFor
import com.selrevan.mvvm.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Headlines by category with the carousel and the headline groups; an article's actions. */
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HeadlineTest : AppTestBase() {

    @Test
    fun headlinesLoadOnlyForASignedInUserWithTheGroupsAndCarouselOnTheFirstTab() {
        // An empty user_token leaves no signed-in user for the first loadApi.
        PreferenceUtils.putValue("user_token", "")
        val tabs = host(HeadLineTabFragment())
        tabs.loadApi()
        // The condition is true at once, so this only idles the main looper for one 50 ms step,
        // letting posted work run before the pager is checked.
        waitFor { true }
        // With no signed-in user no categories are set, so the pager never gets an adapter.
        assertEquals(null, tabs.binding.viewpager.adapter)

        login("headline-reader")
        tabs.loadApi()
        waitFor("the categories") { (tabs.binding.viewpager.adapter?.count ?: 0) > 0 }
        // A signed-in user gets four categories.
        assertEquals(4, tabs.binding.viewpager.adapter!!.count)
        val pages = tabs.childFragmentManager.fragments.filterIsInstance<HeadlineFragment>()
        // first tab: two headline groups, the carousel, then the articles of every category
        val first = pages.first { it.arguments!!.getLong("type") == 1L }
        waitFor("the first tab") { (first.binding.newsList.adapter?.itemCount ?: 0) > 0 }
        val rows = first.binding.newsList.adapter!!
        // The count works out as 2 headline groups, plus 1 carousel row, plus 8 articles, which
        // gives 11.
        assertEquals(2 + 1 + 8, rows.itemCount)
        // View types by position: 0 and 1 are groups (type 1), 2 is the carousel (type 2), and 3
        // is the first article (type 3).
        assertEquals(listOf(1, 1, 2, 3), (0..3).map { rows.getItemViewType(it) })
        // Once position 2 has a holder, rows 0 to 2 are bound, so the casts to FirstViewHolder and
        // SecViewHolder below find their views.
        waitFor("the rows") { first.binding.newsList.findViewHolderForAdapterPosition(2) != null }
        val group = (first.binding.newsList.findViewHolderForAdapterPosition(0) as HeadLineAdapter.FirstViewHolder).view
        assertEquals("今日头条", group.title.text.toString().trim())
        // The first group's inner list holds three headlines.
        assertEquals(3, group.list.adapter!!.itemCount)
        val carousel = (first.binding.newsList.findViewHolderForAdapterPosition(2) as HeadLineAdapter.SecViewHolder).view
        assertEquals(View.VISIBLE, carousel.bannerLayout.visibility)
        // another tab, once shown: its own articles, no groups or carousel
        tabs.binding.viewpager.currentItem = 1
        val macro = pages.first { it.arguments!!.getLong("type") == 2L }
        waitFor("the macro tab") { (macro.binding.newsList.adapter?.itemCount ?: 0) > 0 }
        // Three rows, all of view type 3: this page has articles only, with no group or carousel
        // rows.
        assertEquals(3, macro.binding.newsList.adapter!!.itemCount)
        assertEquals(3, macro.binding.newsList.adapter!!.getItemViewType(0))
    }

    @Test
    fun anArticleIsLikedSubscribedCollectedAndRatedOnce() {
        login("article-reader")
        val app = RuntimeEnvironment.getApplication()
        // The "id" extra selects the article, which the screen loads during setup.
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java,
            Intent(app, NewsDetailActivity::class.java).putExtra("id", "101")).setup().get()
        waitFor("the article") { detail.v.title.text.isNotEmpty() }
        assertEquals("全球央行政策观察：降息周期何时开启", detail.v.title.text.toString())
        // related picks below the article
        waitFor("the related list") { (detail.v.rv.adapter as CollectAdapter).data.isNotEmpty() }
        // Five related picks are listed below the article.
        assertEquals(5, (detail.v.rv.adapter as CollectAdapter).data.size)

        detail.v.ivLike.performClick()
        // The like count changes only after the server answers, so it is polled until it reads
        // "1".
        waitFor("the like") { detail.v.tvZanCount1.text.toString() == "1" }
        detail.v.sub.performClick()
        waitFor("the subscription") { detail.v.sub.text.toString() == translate("已订阅") }
        detail.v.ivStar.performClick()
        waitFor("the collect") { ShadowToast.getTextOfLatestToast() == "Saved" }

        // the first rating is sent; a second one is refused on the screen and the stars stay
        detail.v.rating.onRatingBarChangeListener.onRatingChanged(detail.v.rating, 4f, true)
        waitFor("the score") { ShadowToast.getTextOfLatestToast() == "Rated" }
        detail.v.rating.onRatingBarChangeListener.onRatingChanged(detail.v.rating, 2f, true)
        // The refusal is asserted without any wait, so the screen decides it from the rating it
        // already holds.
        assertEquals(translate("您已为文章打分过了"), ShadowToast.getTextOfLatestToast())
        // The stars keep the first score, 4, not the refused 2.
        assertEquals(4f, detail.v.rating.rating)

        // sharing: WeChat is not installed, so the share says so; the link is copied
        detail.v.ivJump.performClick()
        // The share sheet is the latest dialog shown.
        val share = ShadowDialog.getLatestDialog()
        assertTrue(share.isShowing)
        share.findViewById<View>(R.id.shareWxLayout).performClick()
        // Robolectric has no WeChat client installed, so tapping the WeChat option only shows the
        // not-installed toast.
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast())
        share.findViewById<View>(R.id.copyLayout).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(backendUrl.trimEnd('/') + "/page/share", clip.getItemAt(0).text.toString())

        // opened again, the article shows the like, subscription and rating it keeps
        val again = Robolectric.buildActivity(NewsDetailActivity::class.java,
            Intent(app, NewsDetailActivity::class.java).putExtra("id", "101")).setup().get()
        waitFor("the article again") { again.v.title.text.isNotEmpty() }
        // A new screen loads the article again, so the subscribed label and the 4-star rating come
        // back from the server.
        assertEquals(translate("已订阅"), again.v.sub.text.toString())
        assertEquals(4f, again.v.rating.rating)

        // the hot picks
        detail.v.tvMore.performClick()
        // "More" starts NewsHotActivity; the intent it started is then used to build that screen.
        val hot = shadowOf(app).nextStartedActivity
        assertEquals(NewsHotActivity::class.java.name, hot.component!!.className)
        val picks = Robolectric.buildActivity(NewsHotActivity::class.java, hot).setup().get()
        waitFor("the hot picks") { (picks.v.rv.adapter as CollectAdapter).data.isNotEmpty() }
        // There are eight hot picks, and the first is the same article that was opened.
        assertEquals(8, (picks.v.rv.adapter as CollectAdapter).data.size)
        assertEquals("全球央行政策观察：降息周期何时开启", (picks.v.rv.adapter as CollectAdapter).data[0].title)
        assertTrue((picks.v.rv.adapter as CollectAdapter).data.isNotEmpty())
    }
}
