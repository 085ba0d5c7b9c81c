/*
 * Tabbed page of show channels. The presenter passes a channel list to showChannels, which builds
 * one FZHomeShowModuleFragment with its own FZHomeShowModulePresenter per channel and links the
 * pager to the tab strip. An empty-state view laid over the root shows the loading and error
 * states and retries by resubscribing the presenter. The stored channel list also names the tab
 * that is reported to tracking whenever a page is selected.
 */
package refactor.business.main.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.home.contract.FZHomeShowContract;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.home.presenter.FZHomeShowModulePresenter;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.base.FZLazyFetchFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeShowFragment extends FZLazyFetchFragment<FZHomeShowContract.IPresenter> implements FZHomeShowContract.IView,ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    public FZHomeViewPager mViewPager;
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;

    private FZBaseFragmentAdapter pagerAdapter;

    public FZEmptyView emptyView;

    /**
     * Kept in adapter order, so a pager position indexes the same channel in onPageSelected.
     */
    List<FZHomeShowModuleWrapper.Channel> channels;

    public static Map<String, String> trackParams = new HashMap<String, String>();

    /**
     * Sends one tracking event per page selection, with the channel name as the click location.
     */
    private void trackTabClick(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location",name);
        FZSensorsTrack.trackEvent("home_page_showtab_click", map);
    }

    @Override
    public void showChannels(List<FZHomeShowModuleWrapper.Channel> data) {
        showLoadingView();
        channels = data;
        // The adapter is created once and reused; a non-empty list clears and refills it, while an
        // empty one leaves the current pages in place but still hides the empty view at the end.
        if (pagerAdapter == null){
            pagerAdapter = new FZBaseFragmentAdapter(getChildFragmentManager());
        }
        if (!FZUtils.isListEmpty(data)){
            pagerAdapter.clearFragments();
            for (FZHomeShowModuleWrapper.Channel channel : data) {
                FZHomeShowModuleFragment fragment = new FZHomeShowModuleFragment();
                FZHomeShowModulePresenter presenter = new FZHomeShowModulePresenter(fragment,channel,mPresenter.getSourcePage());
                pagerAdapter.addFragmentWithTitle(fragment,channel.name);
            }
            mViewPager.setAdapter(pagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
        emptyView.hide();
    }

    @Override
    public void showLoading() {
        if (emptyView == null) {
            return;
        }
        emptyView.showLoadingView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
            R.layout.fz_fragment_home_show,container,false);
        ButterKnife.bind(this,rootView);
        mViewPager.addOnPageChangeListener(this);

        // The empty view only exists from here on, so showLoading, showLoadingView and showError
        // check it for null in case they are called earlier.
        emptyView = new FZEmptyView(mActivity);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });
        emptyView.attachTo(rootView);

        // Keeps up to ten pages on each side of the current one alive, so channel fragments are
        // not torn down and rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(10);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showError(String error) {
        if (emptyView != null) {
            emptyView.showErrorView();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs whether the page was reached by tapping its tab or by swiping, since the tabs are
        // linked to the pager.
        trackTabClick(channels.get(position).name);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void showLoadingView() {
        if (emptyView != null) {
            emptyView.showLoadingView();
        }
    }
}
