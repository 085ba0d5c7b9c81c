/*
 * Backs a ViewPager with fragments and titles added in pairs through addFragment. Position i in
 * getItem, getCount and getPageTitle refers to the i-th pair, and clearFragments empties both
 * lists.
 */
package com.fz.module.dub.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FZBaseFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public FZBaseFragmentAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position at or beyond getCount.
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of the titles list fall back to the superclass default instead of
        // throwing.
        if (position < titles.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    /**
     * Empties the fragment and title lists, so getCount drops to zero.
     */
    public void clearFragments() {
        if (fragments != null) {
            fragments.clear();
        }
        titles.clear();
    }
}
