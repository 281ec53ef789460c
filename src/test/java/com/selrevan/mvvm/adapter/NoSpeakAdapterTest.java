/*
 * Checks the muted-members adapter inside a real RecyclerView under Robolectric. Two members are
 * bound, and the list is measured and laid out so rows exist. The second row's name and unmute
 * button are then checked against a listener that records accid@position. A second test pins
 * BaseViewHolder.setGone to its inverted meaning: true shows the view and false hides it.
 */
package com.selrevan.mvvm.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.bean.FriendBean;
import com.selrevan.mvvm.chad.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The muted-members list of the team settings (SpeakActivity) on the 2.x adapter form: each row
 * shows its member and its unmute button reports that member and the row.
 */
@RunWith(RobolectricTestRunner.class)
public class NoSpeakAdapterTest {

    private static FriendBean.DataDTO member(String accid, String nickname) {
        FriendBean.DataDTO dto = new FriendBean.DataDTO();
        dto.setAccid(accid);
        dto.setNickname(nickname);
        return dto;
    }

    @Test
    public void unmuteButtonReportsTheRowsMemberAndPosition() {
        Application context = RuntimeEnvironment.getApplication();
        List<FriendBean.DataDTO> members = new ArrayList<>();
        members.add(member("acc1", "Ann"));
        members.add(member("acc2", "Bob"));
        NoSpeakAdapter adapter = new NoSpeakAdapter(members);
        List<String> unmuted = new ArrayList<>();
        // Each callback is recorded as accid@position, so one string checks both arguments and the
        // number of calls; the list stays empty if the click never reaches the listener.
        adapter.setNoSpeakListener((accId, position) -> unmuted.add(accId + "@" + position));

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Without an exact measure and a layout pass, the RecyclerView creates no view holders,
        // and findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Bob", ((TextView) second.findViewById(R.id.name)).getText().toString());
        // The click goes through the bound row, so the listener must get that row's own member,
        // acc2, and its adapter position, 1.
        second.findViewById(R.id.jiejinTxt).performClick();
        assertEquals("[acc2@1]", unmuted.toString());
    }

    @Test
    public void setGoneKeepsThe2xMeaningTrueShowsFalseHides() {
        FrameLayout row = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView child = new TextView(row.getContext());
        child.setId(R.id.name);
        row.addView(child);
        BaseViewHolder holder = new BaseViewHolder(row);
        // false hides with GONE rather than INVISIBLE, which is the opposite of how the name
        // reads.
        holder.setGone(R.id.name, false);
        assertEquals(View.GONE, child.getVisibility());
        holder.setGone(R.id.name, true);
        assertEquals(View.VISIBLE, child.getVisibility());
    }
}
