/*
 * Shows two swipeable dynamic-feed tabs. The first tab uses presenter page type 0 and the second
 * uses page type 1, and each fragment gets its own FZDynamicPresenter. The top tab bar and the
 * ViewPager keep each other in step. A tab tap moves the pager, and pager scrolls and selections
 * move the bar's indicator and highlight. Each page selection also sends an analytics event.
 */
package refactor.business.main.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;

import java.util.ArrayList;

import refactor.business.main.dynamic.presenter.FZDynamicPresenter;
import refactor.business.main.dynamic.view.FZDynamicFragment;
import refactor.business.main.dynamic.view.FZDynamicFragmentAdapter;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZTopTabBar;

public class FZDynamicActivity extends FZBaseActivity
        implements ViewPager.OnPageChangeListener, FZTopTabBar.OnTopTabBarChangeListener {

    @BindView(R.id.root_view) public RelativeLayout root_view;
    @BindView(R.id.imgBack) public ImageView imgBack;
    @BindView(R.id.topBar) public FZTopTabBar topBar;
    @BindView(R.id.dynamic_viewPager) public ViewPager viewPager;

    public static Intent createIntent(Context context, String bundleTitle) {
        Intent intent = new Intent(context, FZDynamicActivity.class);
        intent.putExtra("Title", bundleTitle);
        return intent;
    }

    /**
     * The views must be bound before any field is used, so the ButterKnife binding comes first.
     * The order of tabTitles must match the order of fragments, because index i in the bar maps to
     * page i in the pager.
     */
    private void initViews() {
        ButterKnife.bind(this);
        hideToolbar();
        ArrayList<String> tabTitles = new ArrayList<>();
        FZDynamicFragment fragment0 = new FZDynamicFragment();
        // Each presenter receives the same fragment twice, once in each of two roles, before its
        // page type is set.
        fragment0.setPresenter(new FZDynamicPresenter(fragment0, fragment0));
        fragment0.presenter.setPageType(0);
        tabTitles.add(getResources().getString(R.string.tab_country));
        FZDynamicFragment fragment1 = new FZDynamicFragment();
        tabTitles.add(getResources().getString(R.string.tab_near));
        fragment1.setPresenter(new FZDynamicPresenter(fragment1, fragment1));
        fragment1.presenter.setPageType(1);
        ArrayList<FZDynamicFragment> fragments = new ArrayList<>();
        fragments.add(fragment0);
        fragments.add(fragment1);
        topBar.setTitlesAndSelect(tabTitles, 15);
        topBar.setOnTopTabBarChangeListener(this);
        viewPager.setAdapter(new FZDynamicFragmentAdapter(getSupportFragmentManager(),  fragments));
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 1 keeps the page that is not shown alive, so switching
        // tabs does not rebuild it.
        viewPager.setOffscreenPageLimit(1);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override public void onTabSelected(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_dynamic);
        initViews();
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        topBar.moveLineToOffset(position, positionOffset, positionOffsetPixels);
    }

    /**
     * The page index picks the analytics event name. An index outside 0 to 2 sends no event.
     */
    @Override public void onPageSelected(int position) {
        topBar.updateTabSelection(position);
        if (position == 0) {
            YouMengEvent.trackEvent("home_newdub");
        } else if (position == 1) {
            YouMengEvent.trackEvent("home_newdub_nearby");
        } else if (position == 2) {
            YouMengEvent.trackEvent("home_newdub_nation");
        }
    }

    /**
     * Only page selection and scrolling are used, so state changes need no handling.
     */
    @Override public void onPageScrollStateChanged(int state) {
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
    }
}
