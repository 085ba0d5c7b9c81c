/*
 * Hosts two group lists for one group type, a recommended tab and a nearby tab, in a ViewPager
 * kept in step with an FZTopTabBar. setupViewPager reads the type from the hosting activity,
 * builds one FZGroupLisFragment per tab and pairs each with an FZGroupListPresenter. Page swipes
 * move the tab bar's line and selection and reload the selected list, while tab taps move the
 * pager; currentIndex is shared by both paths. The back icon finishes the activity.
 */
package refactor.business.group.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.peiyin.R;

import java.util.ArrayList;

import refactor.business.group.activity.FZTabGroupListActivity;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.presenter.FZGroupListPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseUi.FZTopTabBar;

public class FZTabGroupListFragment extends FZBaseFragment implements
        ViewPager.OnPageChangeListener, FZTopTabBar.OnTopTabBarChangeListener {

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.top_tabBar)
    public FZTopTabBar mTopTabBar;
    Unbinder unbinder;

    private ArrayList<Fragment> fragments;

    /**
     * Index of the page last selected, written by both onPageSelected and onTabSelected; it starts
     * at 0 to match setCurrentItem(0) in setupViewPager.
     */
    private int currentIndex = 0;

    @OnClick(R.id.img_title_left)
    public void onClick(View v) {
        if (v.getId() == R.id.img_title_left) {
            mActivity.finish();
        }
    }

    private void setupViewPager() {
        ArrayList<String> tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        // Casts the host, so this fragment must sit inside FZTabGroupListActivity, and
        // getGroupType must not return null because groupType.id is read below.
        FZGroupType groupType = ((FZTabGroupListActivity) getActivity()).getGroupType();

        //推荐
        {
            tabTitles.add(mActivity.getString(R.string.title_group_recommend));
            FZGroupLisFragment groupLisFragment = new FZGroupLisFragment();
            new FZGroupListPresenter(
                    groupLisFragment, "categoryGroup",
                    false, false, groupType.id, 0, false);
            fragments.add(groupLisFragment);
        }

        //附近
        {
            tabTitles.add(mActivity.getString(R.string.title_group_nearby));
            FZGroupLisFragment groupLisFragment = new FZGroupLisFragment();
            // Same arguments as the recommended tab except the third, which is true here; that
            // flag alone separates the nearby list from the recommended one.
            new FZGroupListPresenter(
                    groupLisFragment, "categoryGroup",
                    true, false, groupType.id, 0, false);
            fragments.add(groupLisFragment);
        }

        mViewPager.setAdapter(new FZBaseFragmentAdapter(
                getChildFragmentManager(), fragments));
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(this);
        // With only two pages, a limit of 2 keeps both lists alive, so switching tabs does not
        // recreate either fragment.
        mViewPager.setOffscreenPageLimit(2);


        mTopTabBar.setOnTopTabBarChangeListener(this);
        mTopTabBar.setupTabs(
                tabTitles, 2,
                R.color.c1, R.color.c6, R.color.c1, 17, 20);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_tab_group_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Must run after bind because it uses mViewPager and mTopTabBar, which stay null until
        // ButterKnife fills them.
        setupViewPager();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mTopTabBar.moveLineToOffset(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Example: swiping to page 1 logs group_group_types_neighbour, sets currentIndex to 1,
        // highlights tab 1 and reloads the nearby list; any position other than 0 logs the
        // neighbour event.
        umengEvent(position == 0 ? "group_group_types_recommend"
                : "group_group_types_neighbour");
        currentIndex = position;
        mTopTabBar.updateTabSelection(position);
        ((FZGroupLisFragment) fragments.get(position)).reloadTagGroups();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelected(int index) {
        // Skipping an index that is already current stops a loop if updateTabSelection in onPageSelected
        // reports back here.
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        mViewPager.setCurrentItem(index);
    }

}
