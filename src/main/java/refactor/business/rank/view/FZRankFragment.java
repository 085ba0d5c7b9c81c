/*
 * Runs a ranking screen with a header, a level picker, a today/week toggle and a ViewPager of
 * three FZRankListFragment pages, each driven by its own FZRankListPresenter of rank type 0, 1 or
 * 2. The fragment's own presenter delivers the levels through showLevels, which builds the level
 * picker and the my-rank bar and only then calls initTabs, so the tab, list and my-rank methods
 * all assume showLevels has already run. Page changes, onResume and EventBus refresh events posted
 * by the list pages re-read the current page's presenter to redraw the header and the my-rank bar.
 * Picking a level or toggling today/week re-requests the first two lists with the selected level
 * value and rankType.
 */
package refactor.business.rank.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.event.FZEventRefreshMyRank;
import refactor.business.event.FZEventRefreshRank;
import refactor.business.event.FZEventRefreshRankTop;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.rank.contract.FZRankContract$IPresenter;
import refactor.business.rank.contract.FZRankContract$IView;
import refactor.business.rank.model.FZRankModel;
import refactor.business.rank.model.bean.FZRank;
import refactor.business.rank.model.bean.FZRankLevel;
import refactor.business.rank.presenter.FZRankListPresenter;
import refactor.business.rank.view.viewHolder.FZRankHeaderVH;
import refactor.business.rank.view.viewHolder.FZRankLevelVH;
import refactor.business.rank.view.viewHolder.FZRankMyVH;
import refactor.business.rank.view.viewHolder.FZRankSupportItemVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseUi.FZTopTabBar;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZRankFragment extends FZBaseFragment<FZRankContract$IPresenter> implements FZRankContract$IView, FZRankSupportItemVH.RankSupportListener {

    @BindView(R.id.layout_root)
    ConstraintLayout mLayoutRoot;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.layoutHeader)
    LinearLayout layoutHeader;
    @BindView(R.id.textLevel)
    TextView textLevel;
    @BindView(R.id.textRankType)
    TextView textRankType;
    @BindView(R.id.topBar)
    FZTopTabBar topBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Time filter passed to the first two pages; a textRankType click toggles it between 1 (today
     * label) and 2 (week label).
     */
    int rankType = 1;
    /**
     * Filled by initTabs in pager order, so viewPager.getCurrentItem() indexes it directly;
     * onSupport always uses entry 0 and the VIP result always uses entry 1.
     */
    List<FZRankListPresenter> rankPresenters = new ArrayList<>();
    private PlaceHolderView placeHolderView;
    private List<String> titles;
    Unbinder unbinder;

    FZRankHeaderVH headerVH;
    FZRankMyVH myRankVH;
    FZRankLevelVH levelVH;
    FZBaseFragmentAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_rank, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration lives until onDestroy, not onDestroyView, so the @Subscribe handlers below
        // stay registered across view recreation.
        EventBus.getDefault().register(this);

        // The placeholder covers the root and shows loading until showLevels calls showContent;
        // retry re-subscribes the presenter to fetch the levels again.
        placeHolderView = new PlaceHolderView(mActivity);
        placeHolderView.setEmptyIcon(R.drawable.img_empty);
        placeHolderView.setErrorIcon(R.drawable.img_empty);
        placeHolderView.setRetryListener(view1 -> onRetryClick(view1));
        placeHolderView.showLoading();
        mLayoutRoot.addView(placeHolderView.getView());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields and click listeners set up in onCreateView.
        unbinder.unbind();
    }

    private void onRetryClick(View v) {
        mPresenter.subscribe();
    }

    /**
     * Converts the tapped row into its level value; positions follow the same levels list handed
     * to FZRankLevelVH.
     */
    private void onLevelItemClick(List<FZRankLevel> data, View v, int position) {
        selectLevel(data.get(position).value);
    }

    private void loadDefaultRank() {
        // Mode 2 is the only one that also reloads the third page, so the first load fills all
        // three lists.
        refreshRankLists(2);
    }

    /**
     * Builds fragments, titles and presenters in the same order, so index i in each list refers to
     * the same page; the presenter's last argument is the rank type that FZRankListFragment uses
     * to pick its item layout and click target.
     */
    public void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        titles = new ArrayList<>();

        FZRankListFragment supportFragment = new FZRankListFragment();
        FZRankListFragment scoreFragment = new FZRankListFragment();
        FZRankListFragment clockFragment = new FZRankListFragment();
        FZRankListFragment schoolFragment = new FZRankListFragment();

        rankPresenters.add(new FZRankListPresenter(supportFragment, new FZRankModel(), 0));
        fragments.add(supportFragment);
        titles.add(getString(R.string.rank_suport));

        rankPresenters.add(new FZRankListPresenter(scoreFragment, new FZRankModel(), 1));
        fragments.add(scoreFragment);
        titles.add(getString(R.string.rank_score));

        rankPresenters.add(new FZRankListPresenter(clockFragment, new FZRankModel(), 2));
        fragments.add(clockFragment);
        titles.add(getString(R.string.rank_clock));

        // The tab titles are taken from the same titles list that onPageSelected later reports to
        // tracking.
        topBar.setLineWidth(FZScreenUtils.dp2px(mActivity, 60));
        topBar.setTitlesWithColors(titles, 0, R.color.c5, R.color.c1);
        topBar.setOnTopTabBarChangeListener(new FZTopTabBar.OnTopTabBarChangeListener() {
            @Override
            public void onTabSelected(int position) {
                viewPager.setCurrentItem(position);
            }
        });

        pagerAdapter = new FZBaseFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 exceeds the page count, so every page stays alive once created; this
        // matters because requestRank drops the request while a page's view does not exist.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                topBar.moveLineToOffset(position, v, i1);
            }

            @Override
            public void onPageSelected(int position) {
                topBar.updateTabSelection(position);
                updateForPage(position);

                // A tracking failure is swallowed so it cannot interrupt the page switch.
                try {
                    FZSensorsTrack.trackEventVarargs("ranking_check",
                            "ranking_type", titles.get(position));
                } catch (Exception ex) {

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        headerVH = new FZRankHeaderVH(this);
        headerVH.bindView(LayoutInflater.from(mActivity).inflate(headerVH.getLayoutResId(), layoutHeader, false));
        layoutHeader.addView(headerVH.getItemView());

        // Opens on the page index the presenter holds.
        viewPager.setCurrentItem(mPresenter.getIndex());

        // Shows the header as type 0 with no data, flagged by whether that page still awaits its
        // first load; for a start index other than 0 the page UI and the selected tab are synced
        // explicitly below.
        headerVH.setData(0, null, rankPresenters.get(mPresenter.getIndex()).isAwaitingFirstLoad());
        if (mPresenter.getIndex() != 0) {
            updateForPage(mPresenter.getIndex());
            topBar.setDefSelected(mPresenter.getIndex());
        }

        // Requires the presenter to already hold a selected level, which showLevels guarantees
        // before this runs.
        textLevel.setText(mPresenter.getSelectedLevel().getName());
    }

    /**
     * Passes mode 1 to refreshRankLists, so only the first two pages reload; levelVH must exist,
     * which it does only after showLevels.
     */
    public void selectLevel(int value) {
        mPresenter.selectLevel(value);
        textLevel.setText(mPresenter.getSelectedLevel().getName());
        refreshRankLists(1);
        levelVH.hide();
    }

    /**
     * Modes 0 and 1 reload pages 0 and 1 with the selected level value and rankType; for example,
     * mode 2 also reloads page 2 with level 0 and time type 0, since that page ignores both
     * filters.
     */
    public void refreshRankLists(int forceUpdate) {
        ((FZRankListFragment) pagerAdapter.getItem(0)).requestRank(mPresenter.getSelectedLevel().getValue(), rankType);
        ((FZRankListFragment) pagerAdapter.getItem(1)).requestRank(mPresenter.getSelectedLevel().getValue(), rankType);
        // 学霸榜只在 forceUpdate 为 2 时刷新
        if (forceUpdate == 2) {
            ((FZRankListFragment) pagerAdapter.getItem(2)).requestRank(0, 0);
        }
    }

    /**
     * Guests get no bottom padding, while logged-in users get 50dp for the my-rank bar. onResume
     * wraps this call in try/catch because myRankVH and rankPresenters are empty until showLevels
     * runs.
     */
    public void refreshMyRank() {
        if (FZLoginManager.getInstance().isGuest()) {
            viewPager.setPadding(0, 0, 0, 0);
        } else {
            viewPager.setPadding(0, 0, 0, FZScreenUtils.dp2px(mActivity, 50));
        }
        // A negative selected value, or one equal to the user's dif_level, allows entry. For
        // example, with a selection of 3 and dif_level 3 the result is true, while with a
        // selection of 2 it is false.
        boolean canEnter2Rank = mPresenter.getSelectedLevel().getValue() < 0 ||
                FZLoginManager.getInstance().getUser().dif_level == mPresenter.getSelectedLevel().getValue();
        myRankVH.setData(rankPresenters.get(viewPager.getCurrentItem()).getTopInfo(), rankPresenters.get(viewPager.getCurrentItem()).getRankType(), canEnter2Rank);
    }

    /**
     * Redraws the header from whichever page's presenter is currently visible.
     */
    public void refreshHeader() {
        FZRankListPresenter presenter = rankPresenters.get(viewPager.getCurrentItem());
        headerVH.setData(presenter.getRankType(), presenter.getRankInfos(), presenter.isAwaitingFirstLoad());
    }

    /**
     * Runs once the presenter has the evaluation levels; the picker and my-rank bar are created
     * here, so everything that uses levelVH or myRankVH depends on this call.
     */
    @Override
    public void showLevels(List<EvaluationLevelEntity> data) {
        placeHolderView.showContent();
        layoutContent.setVisibility(View.VISIBLE);
        List<FZRankLevel> levels = new ArrayList<>();
        for (EvaluationLevelEntity entity : data) {
            levels.add(new FZRankLevel(entity.getName(), entity.getValue()));
        }

        levelVH = new FZRankLevelVH((view, position) -> onLevelItemClick(levels, view, position), levels);
        levelVH.attachTo3(layoutContent);

        myRankVH = new FZRankMyVH(new FZRankMyVH.RankMyListener() {
            @Override
            public void onBuyVip() {
                // Request code 1032 is matched in onActivityResult to patch the score page's top
                // info after a VIP purchase.
                FZVipPayActivity.buildJump(mActivity, "排行榜", null, null).startForResult(mActivity, 1032);
            }

            @Override
            public void onGoDubbing() {
                mActivity.startActivity(FZMainActivity.createTabIntent(mActivity, 0));
            }

            @Override
            public void onGoSign() {
                mActivity.startActivity(FZMainActivity.createTabIntent(mActivity, 0));
            }

            @Override
            public void onGoSee() {
                // Switches the filter to the user's own level, reloading the first two lists.
                selectLevel(FZLoginManager.getInstance().getUser().dif_level);
            }
        }, levels);
        myRankVH.addToLayout(layoutContent);

        initTabs();
        // The first rank load, including the third page, is posted 300 ms after the pager and
        // presenters are set up.
        viewPager.postDelayed(() -> loadDefaultRank(), 300);
    }

    /**
     * Page 2 hides the today/week toggle; the level picker is shown only on pages 0 and 1. Any
     * other position is tracked as the school ranking.
     */
    private void updateForPage(int position) {
        refreshMyRank();
        refreshHeader();
        // 学霸榜隐藏日榜/周榜切换
        if(position != 2){
            textRankType.setVisibility(View.VISIBLE);
        }else{
            textRankType.setVisibility(View.GONE);
        }

        if (position == 0) {
            textLevel.setVisibility(View.VISIBLE);
            YouMengEvent.trackEvent("home_rankings_hot");
        } else if (position == 1) {
            textLevel.setVisibility(View.VISIBLE);
            YouMengEvent.trackEvent("home_rankings_high_scores");
        } else if (position == 2) {
            textLevel.setVisibility(View.GONE);
            YouMengEvent.trackEvent("home_rankings_scholars");
        } else {
            textLevel.setVisibility(View.GONE);
            YouMengEvent.trackEvent("home_rankings_school");
        }
    }

    /**
     * Likes are always sent through page 0's presenter, the support list; guests are redirected
     * and nothing is sent.
     */
    @Override
    public void onSupport(int show_id, int uid, int position) {
        if (FZLoginManager.getInstance().redirectIfGuest()) return;
        rankPresenters.get(0).likeShow(show_id, uid, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled purchase changes nothing.
        if (resultCode != Activity.RESULT_OK) return;


        switch (requestCode) {
            // After a VIP purchase, the score page's cached top info is marked as VIP with new
            // tips, and the bar is redrawn immediately only if that page is visible. Any
            // exception, such as a missing user, is swallowed.
            case 1032:
                try {
                    FZRank.TopInfo topInfo = rankPresenters.get(1).getTopInfo();
                    if ((topInfo != null) && FZLoginManager.getInstance().getUser().isVip()) {
                        topInfo.is_vip = 1;
                        topInfo.tips = getString(R.string.not_on_the_list_keep_going);
                        if (viewPager.getCurrentItem() == 1) {
                            refreshMyRank();
                        }
                    }
                } catch (Exception e) {

                }


                break;
        }
    }

    @OnClick({R.id.textLevel, R.id.textRankType, R.id.imgBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textLevel:
                if (!levelVH.isShowing()) {
                    levelVH.showWithValue(mPresenter.getSelectedLevel().getValue());
                } else {
                    levelVH.hide();
                }
                YouMengEvent.trackEvent("home_rankings_level");
                break;

            case R.id.textRankType:
                // Toggles between 1 and 2; any other value is left unchanged, but the lists are
                // still reloaded below.
                switch (rankType) {
                    case 1:
                        rankType = 2;
                        textRankType.setText(getString(R.string.rank_week));
                        YouMengEvent.trackEvent("home_rankings_weekly");
                        break;
                    case 2:
                        rankType = 1;
                        textRankType.setText(getString(R.string.rank_today));
                        YouMengEvent.trackEvent("home_rankings_today");
                        break;
                }
                // Mode 0 reloads only the first two pages, since the third page has no time
                // filter.
                refreshRankLists(0);
                break;

            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Subscribed but does nothing with the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshRank event) {
    }

    /**
     * event.a values 0 to 3 map to the same page index, and anything else gives -1, which matches
     * no page; the header is redrawn only when the event belongs to the visible page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshRankTop event) {
        if (event == null) return;
        int index = -1;
        switch (event.a) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
            case 2:
                index = 2;
                break;
            case 3:
                index = 3;
        }

        if (viewPager.getCurrentItem() == index) {
            refreshHeader();
        }
    }

    /**
     * Posted by FZRankListFragment.showTopInfo with its rank type; the bar is redrawn only when
     * that page is the one showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshMyRank event) {
        if (event == null) return;
        int index = -1;
        if (event.a == 0) index = 0;
        if (event.a == 1) index = 1;
        if (event.a == 2) index = 2;
        if (event.a == 3) index = 3;

        if (viewPager.getCurrentItem() == index) {
            refreshMyRank();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        try {
            refreshMyRank();
        }catch (Exception e){
            FZLog.logTaggedDebugMessage(this.getClass().getSimpleName(), "onResume-error:"+e.getMessage());
        }
    }
}
