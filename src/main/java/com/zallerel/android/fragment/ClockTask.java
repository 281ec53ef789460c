/*
 * Updates the home tab's time view with the current time as HH:mm:ss each time a Timer runs it.
 */
package com.zallerel.android.fragment;

import com.selrevan.mvvm.utils.AppUtils;
import com.zallerel.android.databinding.FragmentHomeTabBinding;

import java.util.TimerTask;

class ClockTask extends TimerTask {
    final HomeTabFragment homeTab;

    ClockTask(HomeTabFragment homeTab) {
        this.homeTab = homeTab;
    }

    @Override
    public void run() {
        // run executes on the Timer's own thread, so the view write is posted to the tab's
        // main-thread handler.
        homeTab.mainHandler.post(this::updateClock);
    }

    private void updateClock() {
        ((FragmentHomeTabBinding) homeTab.binding).tvTime.setText(AppUtils.formatTimestamp(System.currentTimeMillis(), "HH:mm:ss"));
    }
}
