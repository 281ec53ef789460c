/*
 * Runs the favourites and reading-history screen, CollectActivity, against the app's backend. Each
 * test signs in a new user and seeds data with the app's own view models. It then opens the screen
 * with a "type" extra (1 for favourites, 2 for history) and reads each tab's rows from its
 * CollectAdapter. The tabs are sorted by their "tab" argument, so index 0 is the flash tab and
 * index 1 the news tab. pause() is called between two taps on the same view so the second tap is
 * not dropped by the click debounce.
 */
package com.zallerel.android.news

import android.content.Intent
import android.os.Looper
import android.view.View
import com.selrevan.mvvm.lang.translate
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.CollectActivity
import com.zallerel.android.adapter.CollectAdapter
import com.zallerel.android.fragment.CollectFragment
import com.zallerel.android.model.NewsFlashVM
import com.zallerel.android.model.NewsVM
import com.zallerel.android.news.NewsTestSupport.login
import com.zallerel.android.news.NewsTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Favourites and reading history, both tabs; edit, select all or one row, delete. */
@Config(qualifiers = "w360dp-h780dp")
class CollectTest : AppTestBase() {

    /**
     * Builds the activity through setup() with the given type. The fragments are sorted by their
     * "tab" argument, so the order the fragment manager keeps them in does not matter.
     */
    private fun open(type: Int): Pair<CollectActivity, List<CollectFragment>> {
        val screen = Robolectric.buildActivity(CollectActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CollectActivity::class.java).putExtra("type", type)).setup().get()
        val tabs = screen.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().sortedBy { it.arguments!!.getString("tab") }
        return screen to tabs
    }

    /**
     * Reads the adapter's backing list rather than the views, so rows count before they are laid
     * out.
     */
    private fun rows(tab: CollectFragment) = (tab.binding.rv.adapter as CollectAdapter).data

    /** Past the click debounce, so the next tap on the same view counts. */
    private fun pause() { Thread.sleep(600); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun favouritesAreDeletedAllAtOnceOnOneTabAndTheOtherTabKeepsItsOwn() {
        login("collector")
        val flash = NewsFlashVM(); val news = NewsVM()
        // Collects two flashes and one news article. The test waits on both successData values so
        // the server has stored them before the screen asks for favourites.
        flash.collectNews("1", 1, 0); flash.collectNews("2", 1, 0); news.collect("101", "1", "1")
        waitFor("the favourites saved") { flash.successData.value != null && news.successData.value != null }
        pause()

        val (screen, tabs) = open(1)
        // The flash tab must hold exactly the two collected flashes.
        waitFor("the flash tab") { rows(tabs[0]).size == 2 }
        // The news tab loads once the pager is switched to it, so its count is only waited on
        // after the switch.
        screen.v.vp.currentItem = 1
        waitFor("the news tab") { rows(tabs[1]).size == 1 }
        assertEquals("全球央行政策观察：降息周期何时开启", rows(tabs[1])[0].title)

        screen.v.vp.currentItem = 0
        screen.v.tvBarRight.performClick()                 // edit
        assertEquals(translate("全选"), screen.v.tvBarRight.text.toString())
        // Edit mode shows the adapter's checkboxes and also reveals the remove button.
        assertTrue((tabs[0].binding.rv.adapter as CollectAdapter).showCheckBox)
        assertEquals(View.VISIBLE, tabs[0].binding.remove.visibility)
        // Without this pause the second tap on the bar label would fall inside the debounce, and
        // select-all would not happen.
        pause()
        screen.v.tvBarRight.performClick()                 // select all on the flash tab
        assertTrue(rows(tabs[0]).all { it.check })
        tabs[0].binding.remove.performClick()
        // Deleting is answered by the server, so the empty list is polled for, not asserted at
        // once.
        waitFor("the flash tab emptied") { rows(tabs[0]).isEmpty() }

        screen.v.ivBarX.performClick()                     // leave edit mode
        assertEquals(translate("编辑"), screen.v.tvBarRight.text.toString())
        // opened again: the flash tab answers empty, the news tab still has its article
        val (screen2, again) = open(1)
        // The empty view is the sign the reload finished, because a size of zero also holds before
        // any answer arrives.
        waitFor("the flash tab again") { (again[0].binding.rv.adapter as CollectAdapter).emptyView != null }
        assertEquals(0, rows(again[0]).size)
        screen2.v.vp.currentItem = 1
        waitFor("the news tab again") { rows(again[1]).size == 1 }
    }

    @Test
    fun readingHistoryDeletesTheRowsTickedOneByOne() {
        login("history-reader")
        val flash = NewsFlashVM(); val news = NewsVM()
        // Opening details is what records reading history: one flash and two articles are read
        // before the history screen opens.
        flash.loadDetail("3"); news.loadDetail("102"); news.loadDetail("103")
        waitFor("the reading") { flash.detailData.value != null && news.getDetailLiveData().value != null }
        pause()

        val (screen, tabs) = open(2)
        waitFor("the flash tab") { rows(tabs[0]).size == 1 }
        screen.v.vp.currentItem = 1
        waitFor("the news tab") { rows(tabs[1]).size == 2 }

        screen.v.tvBarRight.performClick()                 // edit, then tick the first article
        val list = tabs[1].binding.rv
        // A row holder exists only after the RecyclerView lays out, so the test waits for it
        // before clicking.
        waitFor("the rows") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // In edit mode a row tap ticks only that row, so of the two articles just the first is
        // checked.
        assertEquals(listOf(true, false), rows(tabs[1]).map { it.check })
        // The title of the unticked row is kept to prove it is the row that survives the delete.
        val kept = rows(tabs[1])[1].title
        tabs[1].binding.remove.performClick()
        waitFor("the article removed") { rows(tabs[1]).size == 1 }
        assertEquals(kept, rows(tabs[1])[0].title)
        // Deleting on the news tab leaves the flash tab's single row in place.
        assertEquals(1, rows(tabs[0]).size)
    }
}
