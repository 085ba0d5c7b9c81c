/*
 * Contest section home with a three-page ViewPager (official contests, self-created, joined), kept
 * in step with a custom top tab bar in both directions. Contest creation starts
 * FZContestCreateActivity with request code 8080, and a successful return moves to page 1 and
 * refreshes the self-created list. The cooperation entry uses the shared FZHtml5UrlRequest: its
 * onRequestStart and onResult callbacks show a wait dialog, then open a web view on match_apply or
 * toast the error. onCreate must bind views before initViewPager, because the pager and tab bar
 * fields are filled by ButterKnife.bind.
 */
package refactor.business.contest.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import refactor.business.contest.contract.FZContestListContract$HomeView;
import refactor.business.contest.contract.FZMatchSelfListContract$HomeView;
import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.presenter.FZContestListPresenter;
import refactor.business.contest.presenter.FZMatchSelfJoinedPresenter;
import refactor.business.contest.presenter.FZMatchSelfListPresenter;
import refactor.business.contest.ui.fragment.FZContestListFragment;
import refactor.business.contest.ui.fragment.FZMatchSelfJoinedFragment;
import refactor.business.contest.ui.fragment.FZMatchSelfListFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.FZTopTabBar;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZContestHomeActivity extends FZBaseActivity implements
        FZHtml5UrlRequest.Html5UrlRequestListener,
        FZContestListContract$HomeView, FZMatchSelfListContract$HomeView{

    /**
     * ButterKnife.bind in onCreate fills these fields, and the binding's unbind sets them back to
     * null.
     */
    @BindView(R.id.topTabBar) FZTopTabBar topTabBar;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.layoutDialog) RelativeLayout layoutDialog;

    /**
     * The only presenter kept in a field, because onActivityResult has to refresh it.
     */
    FZMatchSelfListPresenter matchSelfListPresenter;

    /**
     * The tab bar must sit inside a LinearLayout, because its params are cast to
     * LinearLayout.LayoutParams. Example at density 3 on a 1080px screen: dp2px(80)=240, so
     * width=(1080−240)/3=280. The bar becomes 280+480=760px wide, the title spacing is px2dp(70),
     * and the line width is 280/3*2=93*2=186px after integer division.
     */
    private void initTopTabBar() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.contest_official));
        titles.add(getResources().getString(R.string.contest_self_new));
        titles.add(getResources().getString(R.string.contest_joined));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topTabBar.getLayoutParams();
        float width = (FZScreenUtils.getScreenWidth(activity) - FZScreenUtils.dp2px(activity, 80)) / 3;
        layoutParams.width = (int) (width + FZScreenUtils.dp2px(activity, 160));
        topTabBar.setLayoutParams(layoutParams);
        topTabBar.setTitlesAndSelect(titles, FZScreenUtils.px2dp(activity, (int) (width / 4)));
        topTabBar.setLineWidth((int) width / 3 * 2);
        // A tap on a tab moves the pager, and the pager listener in initViewPager moves the tab
        // selection back, so neither side drifts.
        topTabBar.setOnTopTabBarChangeListener(new FZTopTabBar.OnTopTabBarChangeListener() {
            @Override
            public void onTabSelected(int position) {
                viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Fragments are added in the order that fixes page indices 0, 1 and 2. The tab titles, the
     * tracking labels in onPageSelected and the jump to index 1 in onActivityResult all depend on
     * this order.
     */
    private void initViewPager() {
        titleView.setText(FZResourceUtils.getString(R.string.contest_section));
        FZContestListFragment contestListFragment = new FZContestListFragment();
        FZMatchSelfListFragment matchSelfListFragment = new FZMatchSelfListFragment();
        FZMatchSelfJoinedFragment matchSelfJoinedFragment = new FZMatchSelfJoinedFragment();
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(getResources().getString(R.string.title_create));
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title button reuses openContestCreate, which opens the create screen
                // with request code 8080.
                openContestCreate();
            }
        });
        FZBaseFragmentAdapter fragmentAdapter = new FZBaseFragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.addFragment(contestListFragment);
        fragmentAdapter.addFragment(matchSelfListFragment);
        fragmentAdapter.addFragment(matchSelfJoinedFragment);
        viewPager.setAdapter(fragmentAdapter);

        // Presenters are created after the adapter is set. matchSelfListPresenter also gets this
        // activity through attachHomeView, so the self-list side can call the HomeView methods
        // this activity implements.
        new FZContestListPresenter(contestListFragment, new FZContestModel(), 1);
        matchSelfListPresenter = new FZMatchSelfListPresenter(matchSelfListFragment, new FZContestModel());
        matchSelfListPresenter.attachHomeView(this);
        new FZMatchSelfJoinedPresenter(matchSelfJoinedFragment, new FZContestModel());

        initTopTabBar();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Swipe offsets move the tab indicator line continuously instead of only when a
                // page is settled.
                topTabBar.moveLineToOffset(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                topTabBar.updateTabSelection(position);
                //神策
                try {
                    // The page index maps to a click_type label for the match_byself_click event.
                    // An index outside 0–2 sends an empty label, and tracking failures are ignored
                    // so paging still works.
                    String clickType = "";
                    if (position == 0) {
                        clickType = "官方大赛";
                    } else if (position == 1) {
                        clickType = "我创建的";
                    } else if (position == 2) {
                        clickType = "我参加的";
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("click_type", clickType);
                    FZSensorsTrack.trackEventVarargs("match_byself_click", map);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_contest_home);
        ButterKnife.bind(this);
        initViewPager();
        //后台加载，获取入口url
        FZHtml5UrlRequest.getInstance().fetch(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared request object on which onCreate called fetch with no listener; the
        // textCooperation click calls fetch with this activity as listener, which triggers
        // onRequestStart and onResult.
        FZHtml5UrlRequest.getInstance().release();
    }

    @Override
    public void onRequestStart() {
        showWaitDialog();
    }

    @Override
    public void onResult(FZHtml5UrlBean html5Url, String errorMessage) {
        // A null html5Url means the fetch failed; appending "" keeps the argument a String even
        // when errorMessage is null.
        dismissWaitDialog();
        if (html5Url != null) {
            startActivity(WebViewActivity.createIntent(this, html5Url.match_apply, FZResourceUtils.getString(R.string.contest_cooperation)));
        } else {
            FZToast.show(activity, errorMessage + "");
        }
    }

    @Override
    public void openContestCreate() {
        // Request code 8080 is how onActivityResult recognises the return from the create screen;
        // the textSelf click starts it the same way.
        FZContestCreateActivity.jumpBasic(this).startForResult(this, 8080);
        YouMengEvent.trackEvent("me_competition_create_selfestablished");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from the create screen: it shows page 1, the
        // self-created list, and reloads it.
        if (requestCode == 8080 && resultCode == RESULT_OK) {
            viewPager.setCurrentItem(1);
            matchSelfListPresenter.refresh();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Intentionally does not call super
    }

    @OnClick({R.id.layoutDialog, R.id.textCooperation, R.id.textSelf})
    public void onClick(View view) {
        // Every branch first hides the overlay. textSelf repeats what openContestCreate does, and
        // textCooperation fetches with this activity as listener so that onResult opens the web
        // view.
        switch (view.getId()) {
            case R.id.layoutDialog:
                layoutDialog.setVisibility(View.GONE);
                break;
            case R.id.textSelf:
                layoutDialog.setVisibility(View.GONE);
                FZContestCreateActivity.jumpBasic(this).startForResult(this, 8080);
                YouMengEvent.trackEvent("me_competition_create_selfestablished");
                break;
            case R.id.textCooperation:
                layoutDialog.setVisibility(View.GONE);
                FZHtml5UrlRequest.getInstance().fetch(this);
                YouMengEvent.trackEvent("me_competition_create_offcial");
                break;
            default:
                break;
        }
    }
}
