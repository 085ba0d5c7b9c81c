/*
 * Lets the user choose a target level and a daily dubbing count, shows the estimated number of
 * days, and creates a learning plan. The presenter hands LevelData to showLevels, which fills the
 * parallel lists levels and levelViewHolders, both indexed by pager position, and picks the first
 * selectedLevel. Taps on the centered page, seek-bar changes and the start button all read
 * selectedLevel, so showLevels must run before any of them. Plan VIP users create the plan at
 * once; other users go through JoinPlanActivity, and the plan is created when it returns
 * RESULT_OK.
 */
package refactor.business.learnPlan.learnPlanTest.customPlan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.ui.view.IndicatorView;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.learnPlanTest.joinPlan.JoinPlanActivity;
import refactor.business.learnPlan.model.FZEventRefreshPlan;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.FZSetDubCountSeekBar;
import refactor.common.login.FZLoginManager;

public class CustomPlanFragment extends FZBaseFragment<CustomPlanContract$Presenter> implements CustomPlanContract$View {

    @BindView(R.id.layout_content)
    View mLayoutContent;
    @BindView(R.id.layout_progress)
    View mLayoutProgress;
    @BindView(R.id.tv_complete_day)
    TextView mTvCompleteDay;
    @BindView(R.id.tv_current_level)
    TextView mTvCurrentLevel;
    @BindView(R.id.tv_dub_count)
    TextView mTvDubCount;
    @BindView(R.id.tv_next_level)
    TextView mTvNextLevel;
    @BindView(R.id.tv_start_dub_plan)
    TextView mTvStartDubPlan;
    @BindView(R.id.view_indicator)
    IndicatorView mViewIndicator;
    @BindView(R.id.view_set_dub_count)
    FZSetDubCountSeekBar mViewSetDubCount;
    @BindView(R.id.vp_level)
    ViewPager mVpLevel;
    private FZIEmptyView emptyView;
    /**
     * Rate level the user is at now; also used as the starting list index when course counts are
     * summed.
     */
    private int userRateLevel;
    private String levelDescription;
    /**
     * One view holder per level, built once in showLevels and reused by the pager instead of being
     * inflated for each page.
     */
    private List<LevelVH> levelViewHolders = new ArrayList<>();
    private List<LevelData.Level> levels = new ArrayList<>();
    /**
     * Level whose rate level goes to createPlan; null until showLevels runs.
     */
    private LevelData.Level selectedLevel;
    /**
     * Courses per day: 1 until the seek bar reports a change, then the seek-bar index plus one.
     */
    private int dubCount = 1;
    private LevelAdapter levelAdapter;
    Unbinder unbinder;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 is the JoinPlanActivity launch in onViewClicked; on success the plan
            // uses the selection and daily count current at that moment.
            if (requestCode == 1) {
                mPresenter.createPlan(selectedLevel.getRateLevel(), dubCount);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_custom_plan, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mViewSetDubCount.setOnProgressChangedListener(new FZSetDubCountSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int selectedIndex, int selectedValue) {
                // The estimate covers the courses of every level from the one above the user's up
                // to the selected one, spread over selectedIndex + 1 courses per day.
                mTvCompleteDay.setText(getString(R.string.d_complete_day, calcDays(selectedIndex + 1, sumLevelUpCourses(userRateLevel, selectedLevel.getRateLevel()))));
                mTvDubCount.setText(String.valueOf(selectedIndex + 1));
                // The seek-bar index is zero-based, so index 0 means one course per day.
                dubCount = selectedIndex + 1;
            }
        });
        // The empty view is laid over the inflated root, so the root must be a ViewGroup.
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo((ViewGroup) rootView);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry calls the presenter's subscribe again from the error state.
                mPresenter.subscribe();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound views, so the view fields are null after this and later
        // callbacks must not touch them.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_start_dub_plan})
    public void onViewClicked() {
        // Plan VIP users skip the join flow.
        if (FZLoginManager.getInstance().getUser().isPlanVip()) {
            mPresenter.createPlan(selectedLevel.getRateLevel(), dubCount);
        } else {
            // The description passed belongs to the selected level, the same one whose id is passed.
            startActivityForResult(JoinPlanActivity.createIntent(mActivity, userRateLevel, selectedLevel.getRateLevel(), selectedLevel.getDescription()), 1);
        }
    }

    @Override
    public void navigateToPlanDetail(String planId) {
        // Posted before leaving, so EventBus subscribers learn of the new plan.
        EventBus.getDefault().post(new FZEventRefreshPlan());
        startActivity(AptIntent.create(FZIntentCreator.class).tollLearnPlanDetailActivity(mActivity, planId));
        // Sets the host activity's result to OK before finishing, so its caller sees success.
        mActivity.setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showError() {
        emptyView.showErrorView();
    }

    @Override
    public void showLevels(LevelData levelData) {
        this.userRateLevel = levelData.getUserRateLevel();
        List<LevelData.Level> levelList = levelData.getRateLevel();
        // The target defaults to the level above the user's, capped at the last entry's rate
        // level. With levels 1 to 6, a user at 6 gets target 6 and isMaxLevel true, while a user
        // at 2 gets target 3.
        int nextRateLevel = userRateLevel + 1;
        // 当前等级为最高等级
        boolean isMaxLevel = false;
        // Needs a non-empty list whose last entry has the highest rate level.
        int maxRateLevel = levelList.get(levelList.size() - 1).getRateLevel();
        if (nextRateLevel > maxRateLevel) {
            nextRateLevel = maxRateLevel;
            isMaxLevel = true;
        }
        mTvCurrentLevel.setText(getString(R.string.level_d, userRateLevel));
        mTvNextLevel.setText(getString(R.string.level_d, nextRateLevel));

        // Treats list position as rate level minus one, so rate level 3 sits at position 2.
        int currentLevelPosition = nextRateLevel - 1;
        selectedLevel = levelList.get(currentLevelPosition);
        mTvDubCount.setText(String.valueOf(1));
        // The first estimate counts only the target level's courses at one per day; 10 courses
        // gives 10 days.
        mTvCompleteDay.setText(getString(R.string.d_complete_day, calcDays(1, selectedLevel.getLevelUpCourseNums())));
        for (LevelData.Level level : levelList) {
            //可用等级和选中等级
            if (isMaxLevel) {
                // At the top level only the capped target is enabled; otherwise every level above
                // the user's is enabled.
                level.setEnable(level.getRateLevel() == nextRateLevel);
                level.setSelected(level.getRateLevel() == nextRateLevel);
            } else {
                level.setEnable(level.getRateLevel() > userRateLevel);
                level.setSelected(level.getRateLevel() == nextRateLevel);
            }
            // Both lists are appended in the same loop, so their positions stay matched.
            levels.add(level);

            LevelVH levelViewHolder = new LevelVH();
            levelViewHolder.inflateView(mActivity);
            levelViewHolders.add(levelViewHolder);
        }

        // The adapter reads both lists, so it is created only after they are filled.
        levelAdapter = new LevelAdapter();
        mVpLevel.setAdapter(levelAdapter);
        mVpLevel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator on the swiped page and stores that page's description.
                mViewIndicator.setSelectedIndex(position);
                levelDescription = levels.get(position).getDescription();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator and the pager both start on the target level's position.
        mViewIndicator.setSelectedIndex(currentLevelPosition);
        mVpLevel.setCurrentItem(currentLevelPosition);
        // Hides the loading view and shows the content and the start button together.
        emptyView.hide();
        mLayoutContent.setVisibility(View.VISIBLE);
        mTvStartDubPlan.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        emptyView.showLoadingView();
    }

    @Override
    public void showProgress() {
        // The start button is hidden while the plan is created, so it cannot be pressed again;
        // hideProgress brings it back.
        mTvStartDubPlan.setVisibility(View.GONE);
        mLayoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mLayoutProgress.setVisibility(View.GONE);
        mTvStartDubPlan.setVisibility(View.VISIBLE);
    }

    /**
     * The enabled state and the background drawable change together, so the button looks pressable
     * only when it is.
     */
    private void updateStartButton(boolean enable) {
        mTvStartDubPlan.setEnabled(enable);
        mTvStartDubPlan.setBackgroundResource(enable ? R.drawable.oval_c1 : R.drawable.bg_oval_c7);
    }

    /**
     * Ceiling division of all by perDay: 10 courses at 3 per day gives 10 / 3 = 3 with remainder
     * 1, so 4 days; 9 courses at 3 per day gives exactly 3.
     */
    private int calcDays(int perDay, int all) {
        if (all % perDay == 0) {
            return all / perDay;
        }
        return all / perDay + 1;
    }

    /**
     * Adds levelUpCourseNums from list index start up to end - 1, after clamping start to the last
     * index, and always counts the clamped start entry. With a user at 2 and target 5, it sums
     * indices 2, 3 and 4, which are rate levels 3 to 5. For a user at 6 of 6, start 6 is clamped
     * to 5 and the loop adds nothing.
     */
    private int sumLevelUpCourses(int start, int end) {
        if (start >= levels.size()) start = levels.size() - 1;
        int total = levels.get(start).getLevelUpCourseNums();
        for (int i = ++start; i < end; i++) {
            total += levels.get(i).getLevelUpCourseNums();
        }
        return total;
    }

    /**
     * Pages are the pre-built holders; the page count and positions follow levelViewHolders.
     */
    private class LevelAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return levelViewHolders.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Holders act as page keys and are matched by their item view.
            return view == ((LevelVH) object).getItemView();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            LevelVH levelViewHolder = levelViewHolders.get(position);
            // Refreshes the holder from its level each time the page is added, because the
            // selection may have changed.
            levelViewHolder.updateView(levels.get(position), position);
            levelViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the centered page reacts; taps on side pages do nothing.
                    boolean isClickCurrentLevel = position == mVpLevel.getCurrentItem();
                    if (isClickCurrentLevel) {
                        //若点击的等级可选
                        if (levels.get(position).isEnable()) {
                            // Moves the selection and redraws every holder, so exactly one level
                            // shows as selected.
                            selectedLevel = levels.get(position);
                            //更新选中状态
                            for (int i = 0; i < levelAdapter.getCount(); i++) {
                                levels.get(i).setSelected(i == position);
                                levelViewHolders.get(i).updateView(levels.get(i), i);
                            }
                            //更新开始订制按钮是否可点击
                            updateStartButton(selectedLevel.isEnable());
                            mTvNextLevel.setText(getString(R.string.level_d, selectedLevel.getRateLevel()));
                            // Recomputes the days with the current daily count, using the same sum
                            // as the seek-bar listener.
                            mTvCompleteDay.setText(getString(R.string.d_complete_day, calcDays(dubCount, sumLevelUpCourses(userRateLevel, selectedLevel.getRateLevel()))));
                        } else {
                            ToastUtils.show(R.string.choose_other_level);
                        }
                    }
                }
            });
            // Holder views are added at full width with content height.
            container.addView(levelViewHolder.getItemView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return levelViewHolder;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes only the view; the holder stays in levelViewHolders for reuse.
            container.removeView(((LevelVH) object).getItemView());
        }
    }

}
