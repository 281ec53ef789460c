/*
 * Feeds a fixed list of fragments to a view pager, with optional tab titles that line up by
 * position with the fragments.
 */
package com.zallerel.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public PagerAdapter(FragmentManager fm, List<Fragment> fragments,
                        List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count follows the fragments list alone; the titles list is not checked against
        // it.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment instances the caller passed in.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when the list is non-null and non-empty; then it must cover every
        // page, or get throws for positions past its end.
        if (titles != null && titles.size() != 0) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
