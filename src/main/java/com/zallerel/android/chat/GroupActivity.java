/*
 * Hosts TeamListFragment as the whole content view and calls isSecond on it before it is attached.
 */
package com.zallerel.android.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * My groups (router Constants.groupListPath): the screen is TeamListFragment, which brings its own
 * title bar, search box and list.
 */
public class GroupActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, when the fragment manager restores the existing fragment; adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            TeamListFragment fragment = new TeamListFragment();
            fragment.isSecond();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
