/*
 * Supplies a FragmentPagerAdapter with pages taken from a list of fragments and an optional list
 * of titles kept alongside it. Pages are appended through the add methods, and getItem and
 * getCount read the fragment list directly, so a fragment's index in the list is its page
 * position. A title is looked up by the same index and falls back to the base adapter's title when
 * none was stored.
 */
package refactor.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: Fragment Adapter
 */

public class FZBaseFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public FZBaseFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public FZBaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is assigned, not copied, so later changes to that list change the
        // pages.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    public void addFragment(Fragment fragment) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A page added with addFragment takes no title slot, so titles shift: addFragment(A) then
        // addFragmentWithTitle(B, "b") gives position 0 the title "b" and position 1 the default
        // title.
        if (position < titles.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    public void addFragmentWithTitle(Fragment fragment, String title) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(fragment);
        titles.add(title);
    }

    public void clearFragments() {
        if (fragments != null) {
            fragments.clear();
        }
        titles.clear();
    }

    public FZBaseFragmentAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
