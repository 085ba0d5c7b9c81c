/*
 * Top-level screen with two pages, messages and groups, shown in a ViewPager under a TabLayout.
 * onCreateView sizes a spacer to the status bar, builds the two child fragments with their
 * presenters once, and opens the groups page first when FZLoginManager.consumeFirstFlag returns
 * true for the current user's uid. A page listener shows the create-group button and marks the
 * group page visible only while page 1 is selected. Tapping that button opens group creation
 * unless the login manager redirects a guest.
 */
package refactor.business.group.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import refactor.business.group.activity.FZCreateGroupActivity;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.presenter.FZFindGroupPresenter;
import refactor.business.message.model.FZMessageModel;
import refactor.business.message.msg_center.FZMsgCenterFragment;
import refactor.business.message.msg_center.FZMsgCenterPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZSystemBarHelper;

public class FZTabMessageFragment extends FZBaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_create_group)
    TextView mTvCreateGroup;

    Unbinder unbinder;
    /**
     * Belongs to the fragment instance, not its view, so it outlives onDestroyView; index 0 is the
     * message center and index 1 the find-group fragment that onPageSelected casts.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[2];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_tab_message, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // On KitKat and later the view_hold spacer is set to the status bar height and shown; its
        // layout params must be LinearLayout ones or the cast fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View viewHold = rootView.findViewById(R.id.view_hold);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewHold.getLayoutParams();
            lp.height = FZSystemBarHelper.getStatusBarHeight(mActivity);
            viewHold.setLayoutParams(lp);
            viewHold.setVisibility(View.VISIBLE);
        }

        titles[0] = getString(R.string.tab_message);
        titles[1] = getString(R.string.tab_group);
        // When the view is recreated the list already holds two items, so no second pair of
        // fragments and presenters is made and the adapter reuses the first ones.
        if (fragments.isEmpty()) {
            FZMsgCenterFragment msgCenterFragment = new FZMsgCenterFragment();
            new FZMsgCenterPresenter(msgCenterFragment, new FZGroupModel(), new FZMessageModel());
            fragments.add(msgCenterFragment);
            FZFindGroupFragment findGroupFragment = new FZFindGroupFragment();
            new FZFindGroupPresenter(findGroupFragment);
            fragments.add(findGroupFragment);
        }
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);

        if (FZLoginManager.getInstance()
                .consumeFirstFlag(true,
                        FZLoginManager.getInstance().getUser().getStringUid())) {
            // This runs before the listener below is registered, so this jump to page 1 does not
            // pass through its onPageSelected.
            mViewPager.setCurrentItem(1);
        }

        mTabLayout.setupWithViewPager(mViewPager);
        // Equal to the page count, 2, so neither page is destroyed while the other is shown.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting page 1 shows the button and calls setUserVisible(true) on the
                // group fragment; selecting page 0 hides it with GONE and passes false.
                mTvCreateGroup.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                ((FZFindGroupFragment) fragments.get(1)).setUserVisible(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_create_group)
    public void onViewClicked() {
        // The create screen opens only when redirectIfGuest returns false.
        if (!FZLoginManager.getInstance().redirectIfGuest()) {
            startActivity(FZCreateGroupActivity.createIntent(mActivity));
        }
    }

    /**
     * Serves pages straight from fragments and titles, so getPageTitle relies on titles having an
     * entry for every fragment, two each here.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
