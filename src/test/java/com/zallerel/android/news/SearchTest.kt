/*
 * Tests searching from SearchActivity into SearchTabActivity. search() checks the six hot words
 * and five hot articles, submits a keyword and builds the results screen from the intent that was
 * started. The tests then count rows in the flash tab (a HomeTabFragment) and the headline tab (a
 * HeadlineFragment). A keyword typed on the results screen and sent with the keyboard's search
 * action reloads the flash tab in place.
 */
package com.zallerel.android.news

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.SearchActivity
import com.zallerel.android.activity.SearchTabActivity
import com.zallerel.android.fragment.HeadlineFragment
import com.zallerel.android.fragment.HomeTabFragment
import com.zallerel.android.news.NewsTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search from the hot words and articles; both result tabs filter by the keyword, an empty one shows everything. */
@Config(qualifiers = "w360dp-h780dp")
class SearchTest : AppTestBase() {

    /**
     * Returns zero while the list has no adapter, so waits can poll before one is set.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    /** Types the keyword on the search screen and submits: the result screen it opens. */
    private fun search(keyword: String): SearchTabActivity {
        val app = RuntimeEnvironment.getApplication()
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java).putExtra("tab", 0)).setup().get()
        waitFor("the hot words") { count(search.v.hotSearchList) > 0 }
        assertEquals(6, count(search.v.hotSearchList))
        assertEquals(5, count(search.v.hotArticleList))
        search.v.titlerLayout.edit.setText(keyword)
        search.v.titlerLayout.tvRight.performClick()
        // Submitting finishes the search screen and starts the results screen.
        assertTrue(search.isFinishing)
        val results = shadowOf(app).nextStartedActivity
        assertEquals(SearchTabActivity::class.java.name, results.component!!.className)
        return Robolectric.buildActivity(SearchTabActivity::class.java, results).setup().get()
    }

    @Test
    fun aKeywordFiltersTheFlashesAndThenTheHeadlines() {
        val tabs = search("黄金")
        val flashes = tabs.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        waitFor("the flashes") { count(flashes.binding.newsList) > 0 }
        // The keyword matches one flash and, below, one headline.
        assertEquals(1, count(flashes.binding.newsList))

        tabs.v.viewpager.currentItem = 1
        val headlines = tabs.supportFragmentManager.fragments.filterIsInstance<HeadlineFragment>().single()
        waitFor("the headlines") { count(headlines.binding.newsList) > 0 }
        assertEquals(1, count(headlines.binding.newsList))
    }

    @Test
    fun aSearchWithNoFlashesEmptiesTheList() {
        val tabs = search("黄金")
        val flashes = tabs.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        waitFor("the flashes") { count(flashes.binding.newsList) > 0 }

        tabs.v.titleLayout.edit.setText("无此关键词")
        // Sends the keyboard's search action, which reloads the flash list with the new keyword.
        tabs.v.titleLayout.edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("no flashes") { count(flashes.binding.newsList) == 0 }
        // When no flash matches, the list is cleared and the empty view is shown.
        assertEquals(View.VISIBLE, flashes.binding.emptyView.root.visibility)
    }

    @Test
    fun anEmptyKeywordSearchesEverything() {
        val tabs = search("")
        val flashes = tabs.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        waitFor("the flashes") { count(flashes.binding.newsList) > 0 }
        // An empty keyword filters nothing: a full first page of ten flashes, then eight
        // headlines.
        assertEquals(10, count(flashes.binding.newsList))
        tabs.v.viewpager.currentItem = 1
        val headlines = tabs.supportFragmentManager.fragments.filterIsInstance<HeadlineFragment>().single()
        waitFor("the headlines") { count(headlines.binding.newsList) > 0 }
        assertEquals(8, count(headlines.binding.newsList))
    }
}
