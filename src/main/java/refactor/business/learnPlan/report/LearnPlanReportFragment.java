/*
 * Shows a learning-plan report once the presenter delivers it. onCreateView binds the layout's
 * views. The presenter then calls showReport, which swaps the loading bar for the scroll view and
 * fills each section in a fixed order: header, count grid, monthly completion pager, daily count
 * and duration columns, score rings and score-show cards. The pager reads its pages from the
 * presenter's getDailyCompletions rather than from the report passed in. The share tap builds its
 * share data lazily from the presenter's report and reuses it afterwards.
 */
package refactor.business.learnPlan.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.ShareUtils;
import com.milo.rxactivitylib.ActivityOnResult;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.login.model.FZUser;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZIndicatorView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.common.utils.FZVipViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class LearnPlanReportFragment extends FZBaseFragment<LearnPlanReportContract$Presenter> implements LearnPlanReportContract$View {

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.layout_root)
    ViewGroup mLayoutRoot;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.sv_root)
    ScrollView mSvRoot;
    @BindView(R.id.tv_name)
    GifTextView mTvName;
    @BindView(R.id.img_open_vip)
    ImageView mImgOpenVip;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_time)
    protected TextView mTvTime;
    @BindView(R.id.tv_progress_count)
    TextView mTvProgressCount;
    @BindView(R.id.layout_title_score)
    LinearLayout mLayoutTitleScore;
    @BindView(R.id.layout_duration_scale)
    LinearLayout mLayoutDurationScale;
    @BindView(R.id.img_check)
    protected ImageView mImgCheck;
    @BindView(R.id.pb_complete)
    ProgressBar mPbComplete;
    @BindView(R.id.tv_progress_percent)
    TextView mTvProgressPercent;
    @BindView(R.id.view_indicator)
    FZIndicatorView mIndicatorView;
    @BindView(R.id.vp_completion)
    ViewPager mVpCompletion;
    @BindView(R.id.tv_title_daily_dub_count)
    TextView mTvTitleDailyDubCount;
    @BindView(R.id.rv_daily_dub)
    RecyclerView mRvDailyDub;
    @BindView(R.id.tv_title_daily_dub_duration)
    TextView mTvTitleDailyDubDuration;
    @BindView(R.id.rv_daily_dub_duration)
    RecyclerView mRvDailyDubDuration;
    @BindView(R.id.view_ring_max_score)
    ScoreRingView mViewRingMaxScore;
    @BindView(R.id.tv_max_score)
    TextView mTvMaxScore;
    @BindView(R.id.view_ring_min_score)
    ScoreRingView mViewRingMinScore;
    @BindView(R.id.tv_min_score)
    TextView mTvMinScore;
    @BindView(R.id.view_ring_avg_score)
    ScoreRingView mViewRingAvgScore;
    @BindView(R.id.tv_avg_score)
    TextView mTvAvgScore;
    @BindView(R.id.rv_count)
    RecyclerView mRvCount;
    @BindView(R.id.tv_title_complete_progress)
    TextView mTvTitleCompleteProgress;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_title_daily_completion)
    TextView mTvTitleDailyCompletion;
    @BindView(R.id.tv_open_vip_tip)
    TextView mTvOpenVipTip;

    /**
     * Built from the report on the first share tap and kept for later taps, so a report shown
     * later does not change what is shared.
     */
    private ShareEntity shareEntity;
    private ShareUtils shareUtils;

    /**
     * The span runs from length-1 to length, so only the last character is resized to the f4
     * dimension. For a three-character text it covers index 2 up to 3. The text must be non-empty
     * for the span range to be valid.
     */
    private void enlargeLastChar(TextView textView) {
        SpannableString spStr = new SpannableString(textView.getText());
        spStr.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.f4)), spStr.length() - 1, spStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spStr);
    }

    /**
     * Six tiles in a three-column grid give two rows, in the order added here. Only the error-word
     * and new-word tiles pass the extra fourth argument (2 and 1).
     */
    private void setupCountGrid(LearnPlanReport report) {
        List<LearnPlanReportCount> planReportCounts = new ArrayList<>();
        planReportCounts.add(new LearnPlanReportCount(getString(R.string.dub_total_count), getString(R.string.unit_ge), report.total_courses));
        planReportCounts.add(new LearnPlanReportCount(getString(R.string.dub_total_duration), getString(R.string.unit_minute), report.getTotalDurations()));
        planReportCounts.add(new LearnPlanReportCount(getString(R.string.error_word_count), getString(R.string.unit_ge), report.error_words, 2));
        planReportCounts.add(new LearnPlanReportCount(getString(R.string.complete_on_time_dub_count), getString(R.string.unit_ge), report.finish_courses));
        planReportCounts.add(new LearnPlanReportCount(getString(R.string.complete_on_time_dub_duration), getString(R.string.unit_minute), report.getFinishDurations()));
        planReportCounts.add(new LearnPlanReportCount(getString(R.string.added_un_know_word), getString(R.string.unit_ge), report.new_words, 1));

        CommonRecyclerAdapter<LearnPlanReportCount> rankAdapter = new CommonRecyclerAdapter<LearnPlanReportCount>(planReportCounts) {
            @Override
            public BaseViewHolder<LearnPlanReportCount> createViewHolder(int viewType) {
                return new LearnPlanReportCountVH();
            }
        };
        mRvCount.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRvCount.setAdapter(rankAdapter);
        // Nested scrolling is turned off so the grid moves with the outer ScrollView instead of
        // scrolling on its own.
        mRvCount.setNestedScrollingEnabled(false);
    }

    /**
     * The presenter's completions form a list of pages, each a list of days. The first day of a
     * page supplies its month, and monthNames is indexed by month - 1, so month 3 reads
     * monthNames[2]. The outer list and its first page must be non-empty, and each month must lie
     * in the array's range.
     */
    private void setupCompletionPager() {
        List<RecyclerView> pages = new ArrayList<>();
        String[] monthNames = getResources().getStringArray(R.array.number_month);
        LearnPlanReport.DailyCompletion completion = mPresenter.getDailyCompletions().get(0).get(0);
        mTvMonth.setText(getString(R.string.s_month, monthNames[completion.month - 1]));
        mIndicatorView.setCount(mPresenter.getDailyCompletions().size());
        mIndicatorView.setDotRadius(FZScreenUtils.dp2px(mActivity, 3));

        // Every page's RecyclerView is created up front. A seven-column grid places the days in
        // rows of seven.
        for (int i = 0; i < mPresenter.getDailyCompletions().size(); i++) {
            RecyclerView page = new RecyclerView(mActivity);
            CommonRecyclerAdapter<LearnPlanReport.DailyCompletion> rankAdapter = new CommonRecyclerAdapter<LearnPlanReport.DailyCompletion>(mPresenter.getDailyCompletions().get(i)) {
                @Override
                public BaseViewHolder<LearnPlanReport.DailyCompletion> createViewHolder(int viewType) {
                    return new LearnPlanReportCompelationVH();
                }
            };

            page.setLayoutManager(new GridLayoutManager(mActivity, 7));
            page.setAdapter(rankAdapter);
            page.setNestedScrollingEnabled(false);
            pages.add(page);
        }

        CompletionAdapter completionAdapter = new CompletionAdapter(pages);
        mVpCompletion.setAdapter(completionAdapter);
        // Only onPageSelected does any work. It keeps the indicator, month label and pager height
        // in step with the visible page.
        mVpCompletion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndicatorView.setSelectedIndex(position);

                LearnPlanReport.DailyCompletion completion = mPresenter.getDailyCompletions().get(position).get(0);
                mTvMonth.setText(getString(R.string.s_month, monthNames[completion.month - 1]));

                // pages with more than five weeks of days need a taller pager
                ViewGroup.LayoutParams params = mVpCompletion.getLayoutParams();
                // This runs only on a page change, so the first page keeps the layout's own pager
                // height until the user swipes. For example, a page of 36 days gets 240dp and a
                // page of 35 gets 200dp.
                if (mPresenter.getDailyCompletions().get(position).size() > 35) {
                    params.height = FZScreenUtils.dp2px(mActivity, 240);
                } else {
                    params.height = FZScreenUtils.dp2px(mActivity, 200);
                }
                mVpCompletion.setLayoutParams(params);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Finds the largest daily_finish_nums among the days and hands it to every column holder as
     * the shared maximum. For counts 3, 7 and 5 that maximum is 7. If daily_completion is null, or
     * all counts are zero or less, the maximum stays 0.
     */
    private void setupDailyDubList(LearnPlanReport report) {
        int tempMax = 0;
        if (report.daily_completion != null) {
            for (LearnPlanReport.DailyCompletion completion : report.daily_completion) {
                if (completion.daily_finish_nums > tempMax) {
                    tempMax = completion.daily_finish_nums;
                }
            }
        }
        // A final copy is needed because the anonymous adapter captures it.
        final int dailyMax = tempMax;

        CommonRecyclerAdapter<LearnPlanReport.DailyCompletion> rankAdapter = new CommonRecyclerAdapter<LearnPlanReport.DailyCompletion>(report.daily_completion) {
            @Override
            public BaseViewHolder<LearnPlanReport.DailyCompletion> createViewHolder(int viewType) {
                return new LearnPlanReportColumnDubCountVH(dailyMax);
            }
        };

        mRvDailyDub.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvDailyDub.setAdapter(rankAdapter);
    }

    /**
     * Uses the same day list as the count columns, but passes no maximum to its holders.
     */
    private void setupDailyDubDurationList(LearnPlanReport report) {
        CommonRecyclerAdapter<LearnPlanReport.DailyCompletion> rankAdapter = new CommonRecyclerAdapter<LearnPlanReport.DailyCompletion>(report.daily_completion) {
            @Override
            public BaseViewHolder<LearnPlanReport.DailyCompletion> createViewHolder(int viewType) {
                return new LearnPlanReportColumnDubDurationVH();
            }
        };

        mRvDailyDubDuration.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvDailyDubDuration.setAdapter(rankAdapter);
    }

    /**
     * VIP status is read from the logged-in user each time. A VIP sees the real scores on text and
     * rings. Any other user sees placeholder text, all three rings filled to 100 and the min ring
     * recoloured, plus a join button.
     */
    private void updateScoreViews(LearnPlanReport report) {
        if (FZLoginManager.getInstance().getUser().isVip()) {
            mTvOpenVipTip.setVisibility(View.GONE);
            mImgOpenVip.setVisibility(View.GONE);

            mTvMaxScore.setText(getString(R.string.d_score, report.max_score));
            mTvMinScore.setText(getString(R.string.d_score, report.min_score));
            mTvAvgScore.setText(getString(R.string.d_score, report.avg_score));
            mViewRingMaxScore.setProgress(report.max_score);
            mViewRingMinScore.setProgress(report.min_score);
            mViewRingAvgScore.setProgress(report.avg_score);
        } else {
            mTvOpenVipTip.setVisibility(View.VISIBLE);
            mImgOpenVip.setImageResource(R.drawable.btn_join_vip);
            mImgOpenVip.setVisibility(View.VISIBLE);
            // The pay screen opens with request code 1 only when the host is an AppCompatActivity.
            // Its callback records whether the result code was RESULT_OK.
            mImgOpenVip.setOnClickListener(v -> {
                if (mActivity instanceof AppCompatActivity) {
                    FZVipPayActivity.buildJump(mActivity, getHoldingActivity().getPageSource(), null, null)
                                    .startForResultWithCallback((AppCompatActivity) mActivity, 1, new ActivityOnResult.Callback() {
                                @Override
                                public void onActivityResult(int i, int i1, Intent intent) {
                                    FZSensorsTrack.trackEventVarargs("test_report_openmembership_click", "payment_success", i1 == Activity.RESULT_OK);
                                }
                            });
                }
            });

            mTvMaxScore.setText(R.string.what_score);
            mTvMinScore.setText(R.string.what_score);
            mTvAvgScore.setText(R.string.what_score);

            mViewRingMinScore.setGradientColors(ContextCompat.getColor(mActivity, R.color.score_min_no_vip_start),
                    ContextCompat.getColor(mActivity, R.color.score_min_no_vip_end));
            mViewRingMaxScore.setProgress(100);
            mViewRingMinScore.setProgress(100);
            mViewRingAvgScore.setProgress(100);
        }

        // This runs after either branch, so it enlarges the last character of whichever text was
        // just set, real score or placeholder.
        enlargeLastChar(mTvMaxScore);
        enlargeLastChar(mTvMinScore);
        enlargeLastChar(mTvAvgScore);
    }

    /**
     * Since && binds tighter than ||, a card is added when the show exists with a picture, or
     * whenever the user is not a VIP. In that second case a null show may reach updateView. Cards
     * are appended after the root's existing children, max first and min second.
     */
    private void addScoreShowViews(LearnPlanReport report) {
        boolean isVip = FZLoginManager.getInstance().getUser().isVip();
        if (report.max_score_show != null && report.max_score_show.pic != null || !isVip) {
            LearnPlanReportShowVH maxScoreShow = new LearnPlanReportShowVH(getString(R.string.title_max_score));
            maxScoreShow.bindView(LayoutInflater.from(mActivity).inflate(maxScoreShow.getLayoutResId(), mLayoutRoot, false));
            maxScoreShow.updateView(report.max_score_show, 0);
            mLayoutRoot.addView(maxScoreShow.getItemView());
            // Only a VIP's tap opens the show. show_id is parsed as an int, so it must be a
            // decimal number.
            maxScoreShow.getItemView().setOnClickListener(v -> {
                if (isVip) {
                    startActivity(FZShowDubActivity.getOtherShowIntent(Integer.parseInt(report.max_score_show.show_id)));
                }
            });
        }

        if (report.min_score_show != null && report.min_score_show.pic != null || !isVip) {
            LearnPlanReportShowVH maxScoreShow = new LearnPlanReportShowVH(getString(R.string.title_min_score));
            maxScoreShow.bindView(LayoutInflater.from(mActivity).inflate(maxScoreShow.getLayoutResId(), mLayoutRoot, false));
            maxScoreShow.updateView(report.min_score_show, 0);
            mLayoutRoot.addView(maxScoreShow.getItemView());
            maxScoreShow.getItemView().setOnClickListener(v -> {
                if (isVip) {
                    startActivity(FZShowDubActivity.getOtherShowIntent(Integer.parseInt(report.min_score_show.show_id)));
                }
            });
        }
    }

    /**
     * Pages over RecyclerViews that were built beforehand. Each page's view is its own key object,
     * so isViewFromObject is an identity check. destroyItem only detaches the view, which stays in
     * the list for reuse.
     */
    private class CompletionAdapter extends PagerAdapter {

        private List<RecyclerView> pages;

        CompletionAdapter(List<RecyclerView> pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page fills the pager's width but takes its content height, inside the pager
            // height set in onPageSelected.
            container.addView(pages.get(position), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * bindHeader reads the finished count through this method for the fraction text, the
     * percentage and the progress bar. An override changes all three together.
     */
    protected int getFinishCourses(LearnPlanReport report) {
        return report.finish_courses;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must happen before any annotated field is used. The returned Unbinder undoes it
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Does nothing until the presenter holds a report. The analytics label uses the first value
     * when plan_type is "2" and the second for any other value. The plan name comes from the host
     * activity's "title" intent extra.
     */
    @OnClick(R.id.tv_share)
    public void onViewClicked() {
        LearnPlanReport report = mPresenter.getReport();
        if (report == null) {
            return;
        }

        if (shareEntity == null) {
            shareEntity = new ShareEntity();
            shareEntity.imageUrl = report.share_pic;
            shareEntity.url = report.share_url;
            shareEntity.summary = report.share_description;
            shareEntity.title = report.share_title;
        }

        if (shareUtils == null) {
            shareUtils = new ShareUtils(mActivity, shareEntity);
        }
        shareUtils.showShareDialog();
        FZSensorsTrack.trackEventVarargs("learning_plan_reportpage", "learning_plan_type", "2".equals(report.plan_type) ? "官方" : "个性", "learning_plan_name", mActivity.getIntent().getStringExtra("title"));
    }

    protected int getLayoutId() {
        return R.layout.fz_fragment_learn_plan_report;
    }

    protected void bindHeader(LearnPlanReport report) {
        // The "M/d" pattern drops leading zeros, so March 5 prints as "3/5". The header shows
        // start and end joined by "-".
        SimpleDateFormat formatter = new SimpleDateFormat("M/d", Locale.CHINA);

        FZUser user = getUser();
        mTvName.setText(user.nickname);
        FZVipViewUtils.setVipTextStyle(mTvName, user.isVip());
        // -1 is the colour int 0xFFFFFFFF, opaque white, set after the VIP text style.
        mTvName.setTextColor(-1);
        FZImageLoadHelper.create().loadImage(mActivity, mImgHead, user.avatar);

        String time = formatter.format(new Date(FZTimeUtils.toMillis(report.start_time)))
                + "-" + formatter.format(new Date(FZTimeUtils.toMillis(report.end_time)));
        mTvTime.setText(time);

        String progressCount = getFinishCourses(report) + "/" + report.total_courses;
        mTvProgressCount.setText(progressCount);

        // The percentage is truncated, not rounded: 7 of 9 gives 77.7, which shows as 77. With
        // total_courses 0 the double division yields NaN or Infinity, which the cast turns into 0
        // or Integer.MAX_VALUE.
        int percent = (int) (1.0 * getFinishCourses(report) / report.total_courses * 100);
        String progressPercent = getString(R.string.complete_percent, percent);
        mTvProgressPercent.setText(progressPercent);
        mPbComplete.setMax(report.total_courses);
        mPbComplete.setProgress(getFinishCourses(report));

        // The check mark shows only when the truncated percentage is exactly 100.
        mImgCheck.setVisibility(percent == 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showReport(LearnPlanReport report) {
        // Runs the setup steps in this order. Each later step assumes the views were bound in
        // onCreateView. The final event records whether the report counts as completed.
        mProgressBar.setVisibility(View.GONE);
        mSvRoot.setVisibility(View.VISIBLE);
        bindHeader(report);
        setupCountGrid(report);
        setupCompletionPager();
        setupDailyDubList(report);
        setupDailyDubDurationList(report);
        updateScoreViews(report);
        addScoreShowViews(report);
        FZSensorsTrack.trackEventVarargs("myplan_daily_finish", "is_finish", report.isCompleted());
    }

}
