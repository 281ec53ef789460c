package com.zallerel.android.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * The home channel pager's page listener: a page turned to loads its news once the home tab
 * shows (the pages load lazily, so only the one in view asks).
 */
public class TabPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final FirstFragment fragment;

    public TabPageListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.isAdded()) {
            fragment.loadApi();
        }
    }
}
