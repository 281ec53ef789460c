/*
 * Serves a list of fragments to a ViewPager through FragmentStatePagerAdapter.
 */
package com.zallerel.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class FragmentAdapter  extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments =new ArrayList<>();

    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> lists) {
        super(fm);
        // Keeps the caller's list itself, replacing the initializer's empty list, so later changes
        // to that list change getCount.
        fragments=lists;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
