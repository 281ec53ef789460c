/*
 * Robolectric tests host the calendar fragment in a bare AppCompatActivity, load it, and wait
 * until its first child tab's list has rows. The first test binds the first row, checks where the
 * list opens, then fires load more through the refresh layout's private listener and waits until
 * load more is switched off with the row count unchanged. The second test checks that two country
 * names resolve to different flag drawables.
 */
package com.zallerel.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.selrevan.mvvm.utils.CountryFlags;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.zallerel.android.AppTestBase;
import com.zallerel.android.activity.LiveRoomTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The calendar tab shows the exchange holidays grouped by day; the next page ends the paging. */
public class CalendarTab3FragmentTest extends AppTestBase {

    /**
     * Walks the view tree depth first and joins every TextView's text, each followed by a space;
     * views that are neither text nor groups add nothing, so a row's whole text can be searched
     * with contains.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Reads the private mEnableLoadMore flag of SmartRefreshLayout by reflection; a missing or
     * inaccessible field fails the test as an AssertionError instead of a checked exception.
     */
    private static boolean loadMoreOn(Object layout) {
        try {
            Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            f.setAccessible(true);
            return f.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void holidaysListInDateOrderAndAnEmptyNextPageStopsLoadMore() throws Exception {
        PreferenceUtils.INSTANCE.putValue("user_token", "tok");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CalendarFragment calendar = new CalendarFragment();
        // commitNow attaches the fragment synchronously, so its view and child fragment manager
        // exist before loadApi is called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar).commitNow();
        calendar.loadApi();
        // waitFor polls until the condition holds; the first child fragment is then cast to the
        // holidays tab, so a different first child would fail with a ClassCastException.
        LiveRoomTest.waitFor(() -> !calendar.getChildFragmentManager().getFragments().isEmpty());
        CalendarTab3Fragment tab = (CalendarTab3Fragment) calendar.getChildFragmentManager().getFragments().get(0);
        LiveRoomTest.waitFor(() -> tab.binding.recyclerView.getAdapter().getItemCount() > 0);

        RecyclerView rv = tab.binding.recyclerView;
        RecyclerView.Adapter adapter = rv.getAdapter();
        int count = adapter.getItemCount();
        // The holder is created and bound directly on the adapter, so the first row's text is
        // checked without relying on the RecyclerView having laid it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // the earliest holiday of the backend's list comes first
        assertTrue(texts(holder.itemView), texts(holder.itemView).contains("复活节"));

        // the list opens at the coming holidays: the one past (first) and the next one are in view
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        androidx.recyclerview.widget.LinearLayoutManager lm = (androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager();
        // Idling the main looper first lets posted layout and scroll work run, so the visible
        // range shows where the list opens.
        assertEquals(0, lm.findFirstVisibleItemPosition());
        assertTrue(lm.findLastVisibleItemPosition() >= 1);

        // load more asks for page 2, which is empty: the list stays and load more is switched off
        Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        // The load-more listener is a private field, so it is fetched by reflection and invoked
        // directly in place of a swipe.
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(tab.binding.refreshLayout)).onLoadMore(tab.binding.refreshLayout);
        // The wait is on the load-more flag, not the item count, because an empty page leaves the
        // count unchanged and would give nothing to wait for.
        LiveRoomTest.waitFor(() -> !loadMoreOn(tab.binding.refreshLayout));
        assertEquals(count, adapter.getItemCount());
        assertFalse(loadMoreOn(tab.binding.refreshLayout));
    }

    @Test
    public void eachCountryShowsItsOwnFlag() {
        // The flag map is rebuilt before the lookups, so both names resolve against a freshly
        // built map.
        CountryFlags.rebuildFlagMap();
        ImageView us = new ImageView(RuntimeEnvironment.getApplication());
        ImageView uae = new ImageView(RuntimeEnvironment.getApplication());
        CountryFlags.setFlagImage(us, "美国");
        CountryFlags.setFlagImage(uae, "阿联");
        // Robolectric shadows expose the resource id each drawable was created from; different ids
        // show the two names got different flags.
        assertTrue(shadowOf(uae.getDrawable()).getCreatedFromResId() != shadowOf(us.getDrawable()).getCreatedFromResId());
    }
}
