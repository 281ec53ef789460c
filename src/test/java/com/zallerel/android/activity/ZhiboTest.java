/*
 * Drives ZhiboActivity under Robolectric until its pager and the 全部 tab's list have loaded. It
 * then binds single rows by hand and clicks them to see where each row leads. Every read waits
 * first on LiveRoomTest.waitFor, because the fragment and adapter only exist once the pager count
 * and list size are reached. Clicks are observed through the activity's shadow:
 * getNextStartedActivity takes the Intent the click started off the shadow's queue.
 */
package com.zallerel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallerel.android.AppTestBase;
import com.zallerel.android.adapter.ZhiboAdapter;
import com.zallerel.android.bean.LiveListBean;
import com.zallerel.android.fragment.ZhiboFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The live list with its banners and categories; a live item opens its room, another its detail. */
public class ZhiboTest extends AppTestBase {

    @Test
    public void theListShowsBannersAndCategoriesAndAnItemOpensItsRoom() throws Exception {
        ZhiboActivity a = Robolectric.buildActivity(ZhiboActivity.class).setup().get();
        // "全部" and the backend's three categories
        LiveRoomTest.waitFor(() -> a.v.viewpager.getAdapter() != null && a.v.viewpager.getAdapter().getCount() == 4);
        assertEquals(View.VISIBLE, a.v.banner.getVisibility());

        // The first fragment attached to the activity is read as the 全部 tab's page.
        ZhiboFragment all = (ZhiboFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = all.binding.rv;
        LiveRoomTest.waitFor(() -> ((ZhiboAdapter) rv.getAdapter()).getData().size() == 5);
        ZhiboAdapter adapter = (ZhiboAdapter) rv.getAdapter();

        // live rooms come first; room 5 is live all day
        LiveListBean.DataBean first = adapter.getData().get(0);
        assertEquals(1, first.live_status);
        // The row is bound by hand so it has its click handler without a layout pass. The
        // adapter's own view type for the position is used, so the holder matches what the adapter
        // would create there.
        com.selrevan.mvvm.chad.BaseViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveAndChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(first.id, started.getIntExtra("ID", 0));

        LiveListBean.DataBean last = adapter.getData().get(4);
        // Position 4 is the last of the five rows; a status other than 1 there sends the click
        // down the other path.
        assertTrue(last.live_status != 1);
        holder = adapter.createViewHolder(rv, adapter.getItemViewType(4));
        adapter.onBindViewHolder(holder, 4);
        holder.itemView.performClick();
        assertEquals(LiveDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
