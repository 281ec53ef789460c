/*
 * Robolectric tests of the live screens against the test backend. In LiveAndChatActivity, room 5
 * plays, its player controls work, and chat messages show; LiveDetailActivity shows stream 3,
 * which is not live. waitFor polls by pumping the main looper, because the player, the chat
 * binding and the detail fields fill in only after the backend answers. The chat test registers a
 * user first and takes the activity through its whole lifecycle at the end.
 */
package com.zallerel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.zallerel.android.AppTestBase;
import com.zallerel.android.fragment.ChatFragment;
import com.zallerel.android.fragment.LiveDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Watching a live room and chatting in it; a replay's detail. */
public class LiveRoomTest extends AppTestBase {

    /**
     * Runs up to 200 rounds of idle plus a 25 ms sleep, about 5 s in all. After a last idle it
     * asserts the condition, so a timeout fails the test instead of returning quietly.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theRoomPlaysItsControlsDriveThePlayerAndAChatMessageShowsInTheList() throws Exception {
        // a signed-in user: its IM account as the login stores it, which the IM cloud knows
        com.zallerel.android.AccountSupport.INSTANCE.registered("secret1");
        // room 5 is live all day
        Intent intent = new Intent().putExtra("ID", 5);
        ActivityController<LiveAndChatActivity> c = Robolectric.buildActivity(LiveAndChatActivity.class, intent).setup();
        LiveAndChatActivity a = c.get();
        // player is set only once the room has loaded, hence the wait.
        waitFor(() -> a.player != null);
        assertEquals("全天陪伴：全球市场直播间", a.v.tvTitle.getText().toString());
        assertTrue(a.player.isPlaying());

        // Each tap of play/pause flips isPlaying, so two taps end where they began.
        a.v.playerControlLayout.mediacontrollerPlayPause.performClick();
        assertFalse(a.player.isPlaying());
        a.v.playerControlLayout.mediacontrollerPlayPause.performClick();
        assertTrue(a.player.isPlaying());
        a.v.playerControlLayout.videoPlayerMute.performClick();
        assertEquals(com.finance.newsapp.R.drawable.nemediacontroller_mute01,
                shadowOf(a.v.playerControlLayout.videoPlayerMute.getDrawable()).getCreatedFromResId());
        a.v.playerControlLayout.videoPlayerScale.performClick();
        // The scale button asks for landscape orientation.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());

        ChatFragment chat = (ChatFragment) a.getSupportFragmentManager().findFragmentById(com.finance.newsapp.R.id.container);
        // The fragment and its binding are polled because the binding exists only after the
        // fragment's view is created.
        waitFor(() -> chat != null && chat.binding != null);
        // the keyboard's action key on the chat input: what its imeOptions set
        android.widget.EditText input = chat.binding.inputEt;
        // Masking imeOptions with IME_MASK_ACTION gives the action the input declares, so the test
        // presses the key a keyboard would show.
        int key = input.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        // Input of spaces only counts as empty and brings the toast.
        input.setText("   ");
        input.onEditorAction(key);
        assertEquals(com.selrevan.mvvm.lang.LangKt.translate("发送内容不能为空"), ShadowToast.getTextOfLatestToast());

        com.zallerel.android.adapter.ChatAdapter list = (com.zallerel.android.adapter.ChatAdapter) chat.binding.chatList.getAdapter();
        // before is the row count ahead of sending, so the two new rows sit at before and before +
        // 1.
        int before = list.getData().size();
        input.setText("大家好");
        input.onEditorAction(key);
        input.setText("开盘了");
        input.onEditorAction(key);
        // both sent messages come on screen as rows of the list
        waitFor(() -> chat.binding.chatList.getChildCount() == before + 2);
        android.widget.TextView last = chat.binding.chatList.getChildAt(before + 1).findViewById(com.finance.newsapp.R.id.sendMsg);
        assertEquals("开盘了", last.getText().toString());
        // The input is cleared after a send.
        assertEquals("", input.getText().toString());
        // Takes the activity through pause, stop and destroy, so its lifecycle ends within the
        // test.
        c.pause().stop().destroy();
    }

    @Test
    public void aStreamThatIsNotLiveOpensItsDetail() throws Exception {
        ActivityController<LiveDetailActivity> c = Robolectric.buildActivity(LiveDetailActivity.class,
                new Intent().putExtra("ID", 3)).setup();
        // container1 holds the detail fragment. Its fields fill in once the detail arrives, hence
        // the wait for a non-empty title.
        LiveDetailFragment f = (LiveDetailFragment) c.get().getSupportFragmentManager().findFragmentById(com.finance.newsapp.R.id.container1);
        waitFor(() -> f.binding.tvTitle.getText().length() > 0);
        assertEquals("投资课堂：读懂K线与均线", f.binding.tvTitle.getText().toString());
        assertEquals("投资学堂", f.binding.title.getText().toString());
        assertEquals("课程内容仅供学习参考。", f.binding.tvContent.getText().toString());
        // its state in the app's word for it: the stream runs 19:30–20:30 each day, a replay after that
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Compares minutes since midnight with 20:30, which is 1230. For example, 21:05 gives
        // 1265, which picks the first label, and 19:00 gives 1140, which picks the second.
        boolean over = now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE) >= 20 * 60 + 30;
        assertEquals(com.selrevan.mvvm.lang.LangKt.translate(over ? "回放" : "待开播"), f.binding.time.getText().toString());
    }
}
