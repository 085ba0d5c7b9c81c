/*
 * Shows a learning-plan report once the presenter delivers it. The sections are a header with
 * avatar, date range and completion progress; a grid of count tiles; a month-by-month pager of
 * daily completion; two horizontal daily charts; score rings; and score show cards. The arguments
 * carry only a title; the user service is injected in onCreate and the views are bound in
 * initContentViews, and both must be done before showReport runs. showReport binds every section,
 * but the completion pager reads its pages from the presenter rather than from the report.
 */
package com.fz.module.learn.learnPlan.report;

import android.graphics.Color;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.ui.view.IndicatorView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifTextView;

public class LearnPlanReportFragment extends MvpFragment<LearnPlanReportContract$Presenter> implements LearnPlanReportContract$View {
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @BindView(2454)
    ImageView mImgHead;
    @BindView(2816)
    GifTextView mTvName;
    @BindView(2849)
    TextView mTvTime;
    @BindView(2620)
    ProgressBar mPbComplete;
    @BindView(2829)
    TextView mTvProgressCount;
    @BindView(2830)
    TextView mTvProgressPercent;
    @BindView(2853)
    TextView mTvTitleCompleteProgress;
    @BindView(2652)
    RecyclerView mRvCount;
    @BindView(2854)
    TextView mTvTitleDailyCompletion;
    @BindView(2885)
    ViewPager mVpCompletion;
    @BindView(2814)
    TextView mTvMonth;
    @BindView(2874)
    IndicatorView mIndicatorView;
    @BindView(2855)
    TextView mTvTitleDailyDubCount;
    @BindView(2654)
    RecyclerView mRvDailyDub;
    @BindView(2856)
    TextView mTvTitleDailyDubDuration;
    @BindView(2655)
    RecyclerView mRvDailyDubDuration;
    @BindView(2881)
    ScoreRingView mViewRingMaxScore;
    @BindView(2811)
    TextView mTvMaxScore;
    @BindView(2882)
    ScoreRingView mViewRingMinScore;
    @BindView(2813)
    TextView mTvMinScore;
    @BindView(2880)
    ScoreRingView mViewRingAvgScore;
    @BindView(2778)
    TextView mTvAvgScore;
    @BindView(2837)
    TextView mTvShare;
    @BindView(2508)
    ViewGroup mLayoutRoot;
    @BindView(2444)
    ImageView mImgCheck;
    @BindView(2461)
    ImageView mImgOpenVip;
    @BindView(2822)
    TextView mTvOpenVipTip;
    @BindView(2722)
    ScrollView mSvRoot;
    @BindView(2511)
    LinearLayout mLayoutTitleScore;
    @BindView(2627)
    ProgressBar mProgressBar;

    private String title;

    /**
     * Built on the first share click and reused afterwards, so later clicks keep the values of the
     * report seen first.
     */
    private ShareEntity shareEntity;

    /**
     * The title travels in the arguments bundle under "key_title" so that it survives fragment
     * recreation; onCreate reads it back.
     */
    public static LearnPlanReportFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("key_title", title);
        LearnPlanReportFragment fragment = new LearnPlanReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mUserService stays null until this injection runs, and bindSummary, bindScores and
        // bindScoreShows all call it.
        Router.getInstance().inject(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("key_title");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initContentViews; afterwards the bound view fields are null,
        // so nothing may touch them once the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Re-sets the text with an absolute size span of the f4 dimension on the final character only;
     * for a three-character text the span covers index 2 to 3. The text must be non-empty, because
     * an empty one gives a start of -1 and setSpan throws.
     */
    private void shrinkLastChar(TextView textView) {
        SpannableString spannableString = new SpannableString(textView.getText());
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.f4)), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_learn_fragment_learn_plan_report;
    }

    Unbinder unbinder;
    @Override
    protected void initContentViews() {
        // Every @BindView field is null until this bind, so showReport must not run before it.
        unbinder = ButterKnife.bind(this, rootView);
        // title is null when there were no arguments or no "key_title" entry; titleView then keeps
        // whatever text it had.
        if (title != null) {
            titleView.setText(title);
        }
    }

    /**
     * Builds six tiles in a fixed order from the report's counts and durations, and that order is
     * the order they appear in the grid.
     */
    private void setupCountList(LearnPlanReport report) {
        List<LearnPlanReportCount> reportCounts = new ArrayList<>();
        reportCounts.add(new LearnPlanReportCount(getString(R.string.module_learn_dub_total_count), getString(R.string.module_learn_unit_ge), report.total_courses));
        reportCounts.add(new LearnPlanReportCount(getString(R.string.module_learn_dub_total_duration), getString(R.string.module_learn_unit_minute), report.getTotalDurations()));
        reportCounts.add(new LearnPlanReportCount(getString(R.string.module_learn_error_word_count), getString(R.string.module_learn_unit_ge), report.error_words, 2));
        reportCounts.add(new LearnPlanReportCount(getString(R.string.module_learn_complete_on_time_dub_count), getString(R.string.module_learn_unit_ge), report.finish_courses));
        reportCounts.add(new LearnPlanReportCount(getString(R.string.module_learn_complete_on_time_dub_duration), getString(R.string.module_learn_unit_minute), report.getFinishDurations()));
        reportCounts.add(new LearnPlanReportCount(getString(R.string.module_learn_added_un_know_word), getString(R.string.module_learn_unit_ge), report.new_words, 1));

        CommonRecyclerAdapter<LearnPlanReportCount> adapter = new CommonRecyclerAdapter<LearnPlanReportCount>(reportCounts) {
            @Override
            public BaseViewHolder<LearnPlanReportCount> createViewHolder(int viewType) {
                return new LearnPlanReportCountVH();
            }
        };

        // Three columns turn the six tiles into two rows of three.
        mRvCount.setLayoutManager(new GridLayoutManager(activity, 3));
        mRvCount.setAdapter(adapter);
        // With nested scrolling off, scroll gestures are left to the enclosing ScrollView instead
        // of the grid.
        mRvCount.setNestedScrollingEnabled(false);
    }

    /**
     * Makes one page per column list from the presenter, each page a seven-wide grid of daily
     * cells, and keeps the month label and indicator in step with the selected page. The presenter
     * must already hold at least one non-empty column list, or the get(0) calls throw.
     */
    private void setupCompletionPager() {
        List<RecyclerView> pages = new ArrayList<>();
        final String[] months = getResources().getStringArray(R.array.module_learn_number_month);
        LearnPlanReport.DailyCompletion firstDailyCompletion = presenter.getCompletionColumns().get(0).get(0);
        // Months run 1 to 12 and index the month-name array from 0, so month 3 shows months[2].
        // The label is set here because ViewPager does not call onPageSelected for the page shown
        // first.
        mTvMonth.setText(getString(R.string.module_learn_s_month, months[firstDailyCompletion.month - 1]));
        mIndicatorView.setCount(presenter.getCompletionColumns().size());
        mIndicatorView.setIndicatorSpacing(FZUtils.dp2px(activity, 3));
        for (int i = 0; i < presenter.getCompletionColumns().size(); i++) {
            RecyclerView recyclerView = new RecyclerView(activity);
            CommonRecyclerAdapter<LearnPlanReport.DailyCompletion> completionAdapter = new CommonRecyclerAdapter<LearnPlanReport.DailyCompletion>(presenter.getCompletionColumns().get(i)) {
                @Override
                public BaseViewHolder<LearnPlanReport.DailyCompletion> createViewHolder(int viewType) {
                    return new LearnPlanReportCompleteVH();
                }
            };
            // Seven columns make each grid row one week, so 35 cells fill five rows.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 7));
            recyclerView.setAdapter(completionAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            pages.add(recyclerView);
        }
        CompletionAdapter adapter = new CompletionAdapter(pages);
        mVpCompletion.setAdapter(adapter);
        mVpCompletion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndicatorView.setCurrentIndex(position);
                // The month shown is taken from the first cell of the newly selected page.
                LearnPlanReport.DailyCompletion firstDailyCompletion = presenter.getCompletionColumns().get(position).get(0);
                mTvMonth.setText(getString(R.string.module_learn_s_month, months[firstDailyCompletion.month - 1]));

                // Pages with more than five weeks need a taller pager
                ViewGroup.LayoutParams layoutParams = mVpCompletion.getLayoutParams();
                // For example, a page of 36 cells needs a sixth row of seven and gets 240dp, while
                // 35 cells fit in five rows at 200dp.
                if (presenter.getCompletionColumns().get(position).size() > 35) {
                    layoutParams.height = FZUtils.dp2px(activity, 240);
                } else {
                    layoutParams.height = FZUtils.dp2px(activity, 200);
                }
                mVpCompletion.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the pre-built RecyclerViews as pager pages and uses each view itself as the page key.
     * A page that is destroyed and re-created is therefore the same instance, with its adapter
     * intact.
     */
    private class CompletionAdapter extends PagerAdapter {
        private List<RecyclerView> pages;

        CompletionAdapter(List<RecyclerView> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view as its key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached from the pager; it stays in the list for the next
            // instantiateItem.
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return pages.get(position);
        }
    }

    /**
     * Lays out one horizontal column per entry of daily_completion. The same list feeds
     * setupDailyDubDurationList, and the two charts differ only in the value passed to
     * LearnPlanReportColumnVH.
     */
    private void setupDailyDubList(LearnPlanReport report) {
        CommonRecyclerAdapter<LearnPlanReport.DailyCompletion> dailyDubAdapter = new CommonRecyclerAdapter<LearnPlanReport.DailyCompletion>(report.daily_completion) {
            @Override
            public BaseViewHolder<LearnPlanReport.DailyCompletion> createViewHolder(int viewType) {
                return new LearnPlanReportColumnVH(1);
            }
        };
        mRvDailyDub.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRvDailyDub.setAdapter(dailyDubAdapter);
    }

    private void setupDailyDubDurationList(LearnPlanReport report) {
        CommonRecyclerAdapter<LearnPlanReport.DailyCompletion> dailyDubDurationAdapter = new CommonRecyclerAdapter<LearnPlanReport.DailyCompletion>(report.daily_completion) {
            @Override
            public BaseViewHolder<LearnPlanReport.DailyCompletion> createViewHolder(int viewType) {
                return new LearnPlanReportColumnVH(2);
            }
        };
        mRvDailyDubDuration.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRvDailyDubDuration.setAdapter(dailyDubDurationAdapter);
    }

    private void bindSummary(LearnPlanReport report) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d", Locale.CHINA);
        mTvName.setText(mUserService.getName());
        mTvName.setTextColor(Color.WHITE);
        ImageLoader.getInstance().display(mImgHead, Injection.provideAvatarOptions().setUrl(mUserService.getHead()));
        // Both dates are formatted as month/day without padding, so a plan from March 5 to April 2
        // reads "3/5-4/2".
        String dateString = dateFormat.format(new Date(FZUtils.toTimeMillis(report.start_time))) + "-" + dateFormat.format(new Date(FZUtils.toTimeMillis(report.end_time)));
        mTvTime.setText(dateString);
        String progress = report.finish_courses + "/" + report.total_courses;
        mTvProgressCount.setText(progress);
        // The division is done in floating point and then truncated: 7 of 10 gives 70, and 2 of 3
        // gives 66.66, so 66. With total_courses at 0, 0 finished gives NaN, which casts to 0, and
        // any positive finished count casts to Integer.MAX_VALUE.
        int percent = (int) (100.0d * report.finish_courses / report.total_courses);
        String percentString = getString(R.string.module_learn_complete_percent, percent);
        mTvProgressPercent.setText(percentString);
        // Max and progress use the raw counts, so the bar shows the exact ratio rather than the
        // truncated percent.
        mPbComplete.setMax(report.total_courses);
        mPbComplete.setProgress(report.finish_courses);
        // The check mark appears only at exactly 100, for example 10 of 10; more finished than
        // total gives a percent above 100 and hides it.
        mImgCheck.setVisibility(percent == 100 ? View.VISIBLE : View.GONE);
    }

    /**
     * VIP users see their max, min and average scores as text and as ring progress. Other users
     * see a placeholder text, the upgrade tip and a join-VIP button, with each ring set to 100 and
     * the min ring recoloured.
     */
    private void bindScores(LearnPlanReport report) {
        if (mUserService.isVip()) {
            mTvOpenVipTip.setVisibility(View.GONE);
            mImgOpenVip.setVisibility(View.GONE);
            mTvMaxScore.setText(getString(R.string.module_learn_d_score, report.max_score));
            mTvMinScore.setText(getString(R.string.module_learn_d_score, report.min_score));
            mTvAvgScore.setText(getString(R.string.module_learn_d_score, report.avg_score));
            mViewRingMaxScore.setProgress(report.max_score);
            mViewRingMinScore.setProgress(report.min_score);
            mViewRingAvgScore.setProgress(report.avg_score);
        } else {
            mTvOpenVipTip.setVisibility(View.VISIBLE);
            mImgOpenVip.setImageResource(R.drawable.btn_join_vip);
            mImgOpenVip.setVisibility(View.VISIBLE);
            // This listener is set directly here, outside ButterKnife's bindings, so it exists
            // only for non-VIP users.
            mImgOpenVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.getInstance().openBuyVip();
                }
            });
            mTvMaxScore.setText(R.string.module_learn_what_score);
            mTvMinScore.setText(R.string.module_learn_what_score);
            mTvAvgScore.setText(R.string.module_learn_what_score);
            mViewRingMinScore.setGradientColors(ContextCompat.getColor(activity, R.color.module_learn_score_min_no_vip_start), ContextCompat.getColor(activity, R.color.module_learn_score_min_no_vip_end));
            mViewRingMaxScore.setProgress(100);
            mViewRingMinScore.setProgress(100);
            mViewRingAvgScore.setProgress(100);
        }

        // These run after both branches because they restyle whatever text was just set, so the
        // score and placeholder strings must be non-empty.
        shrinkLastChar(mTvMaxScore);
        shrinkLastChar(mTvMinScore);
        shrinkLastChar(mTvAvgScore);
    }

    /**
     * With no report loaded yet the click has no effect; otherwise the share entity is filled from
     * the report's share fields, on the first click only.
     */
    @OnClick(2837)
    public void onViewClicked() {
        LearnPlanReport report = presenter.getReport();
        if (report != null) {
            if (shareEntity == null) {
                shareEntity = new ShareEntity();
                shareEntity.imageUrl = report.share_pic;
                shareEntity.url = report.share_url;
                shareEntity.summary = report.share_description;
                shareEntity.title = report.share_title;
            }
        }
    }

    /**
     * Appends a show card for the max score and one for the min score to mLayoutRoot. A card is
     * added when its show has a picture, or always for a non-VIP user; in that case the show
     * passed to updateView may be null or lack a picture.
     */
    private void bindScoreShows(LearnPlanReport report) {
        boolean hasPrivate = mUserService.isVip();
        if ((report.max_score_show != null && report.max_score_show.pic != null) || !hasPrivate) {
            LearnPlanReportShowVH maxScoreShowVH = new LearnPlanReportShowVH(getString(R.string.module_learn_title_max_score));
            // Inflating with mLayoutRoot as parent, without attaching, gives the card its layout
            // params; the addView below attaches it. bindView must come before updateView so the
            // holder has its views.
            maxScoreShowVH.bindView(LayoutInflater.from(activity).inflate(maxScoreShowVH.getLayoutResId(), mLayoutRoot, false));
            maxScoreShowVH.updateView(report.max_score_show, 0);
            mLayoutRoot.addView(maxScoreShowVH.getItemView());
            maxScoreShowVH.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        if ((report.min_score_show != null && report.min_score_show.pic != null) || !hasPrivate) {
            LearnPlanReportShowVH minScoreShowVH = new LearnPlanReportShowVH(getString(R.string.module_learn_title_min_score));
            minScoreShowVH.bindView(LayoutInflater.from(activity).inflate(minScoreShowVH.getLayoutResId(), mLayoutRoot, false));
            minScoreShowVH.updateView(report.min_score_show, 0);
            mLayoutRoot.addView(minScoreShowVH.getItemView());
            minScoreShowVH.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public void showReport(LearnPlanReport reports) {
        mProgressBar.setVisibility(View.GONE);
        mSvRoot.setVisibility(View.VISIBLE);
        // Each call appends new show cards and adds another page-change listener, so a second call
        // on the same view duplicates both.
        bindSummary(reports);
        setupCountList(reports);
        // The pager takes its pages from the presenter rather than from reports, so those columns
        // must already be ready.
        setupCompletionPager();
        setupDailyDubList(reports);
        setupDailyDubDurationList(reports);
        bindScores(reports);
        bindScoreShows(reports);
    }
}
