/*
 * Connects a LearnPlanReportFragment to the views of its inflated layout. The constructor looks up
 * each required view in the source hierarchy by resource id, checks its type and stores it in the
 * fragment's field, and it attaches a click handler to the share text that calls the fragment's
 * onViewClicked. unbind reverses this by nulling every field and removing that handler, and it can
 * succeed only once per binding. The constructor must run after the layout exists, because a
 * missing or mistyped view makes its lookup throw.
 */
package refactor.business.learnPlan.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

import refactor.common.baseUi.FZIndicatorView;

public class LearnPlanReportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; it is null afterwards, which is how a second unbind is
   * detected.
   */
  private LearnPlanReportFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed on the share view.
   */
  private View viewTvShare;

  public LearnPlanReportFragment_ViewBinding(final LearnPlanReportFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw at once; the quoted string only
    // names the field in that error message.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", GifTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitleCompleteProgress = Utils.findRequiredViewAsType(source, R.id.tv_title_complete_progress, "field 'mTvTitleCompleteProgress'", TextView.class);
    target.mPbComplete = Utils.findRequiredViewAsType(source, R.id.pb_complete, "field 'mPbComplete'", ProgressBar.class);
    target.mTvProgressPercent = Utils.findRequiredViewAsType(source, R.id.tv_progress_percent, "field 'mTvProgressPercent'", TextView.class);
    target.mTvProgressCount = Utils.findRequiredViewAsType(source, R.id.tv_progress_count, "field 'mTvProgressCount'", TextView.class);
    target.mRvCount = Utils.findRequiredViewAsType(source, R.id.rv_count, "field 'mRvCount'", RecyclerView.class);
    target.mTvTitleDailyCompletion = Utils.findRequiredViewAsType(source, R.id.tv_title_daily_completion, "field 'mTvTitleDailyCompletion'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvTitleDailyDubCount = Utils.findRequiredViewAsType(source, R.id.tv_title_daily_dub_count, "field 'mTvTitleDailyDubCount'", TextView.class);
    target.mRvDailyDub = Utils.findRequiredViewAsType(source, R.id.rv_daily_dub, "field 'mRvDailyDub'", RecyclerView.class);
    target.mTvTitleDailyDubDuration = Utils.findRequiredViewAsType(source, R.id.tv_title_daily_dub_duration, "field 'mTvTitleDailyDubDuration'", TextView.class);
    target.mRvDailyDubDuration = Utils.findRequiredViewAsType(source, R.id.rv_daily_dub_duration, "field 'mRvDailyDubDuration'", RecyclerView.class);
    target.mImgOpenVip = Utils.findRequiredViewAsType(source, R.id.img_open_vip, "field 'mImgOpenVip'", ImageView.class);
    target.mLayoutTitleScore = Utils.findRequiredViewAsType(source, R.id.layout_title_score, "field 'mLayoutTitleScore'", LinearLayout.class);
    target.mSvRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'mSvRoot'", ScrollView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The share view is looked up once and used for both the field and the click handler, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    // castView does the type check that findRequiredViewAsType does for the other fields.
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    viewTvShare = view;
    // Butter Knife's debouncing listener drops a click that follows too quickly after the previous
    // one, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ViewGroup.class);
    target.mTvOpenVipTip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_tip, "field 'mTvOpenVipTip'", TextView.class);
    target.mTvMaxScore = Utils.findRequiredViewAsType(source, R.id.tv_max_score, "field 'mTvMaxScore'", TextView.class);
    target.mTvMinScore = Utils.findRequiredViewAsType(source, R.id.tv_min_score, "field 'mTvMinScore'", TextView.class);
    target.mTvAvgScore = Utils.findRequiredViewAsType(source, R.id.tv_avg_score, "field 'mTvAvgScore'", TextView.class);
    // These three use the ScoreRingView class in this package, so the layout must declare those
    // ids with that class or the cast check fails.
    target.mViewRingMaxScore = Utils.findRequiredViewAsType(source, R.id.view_ring_max_score, "field 'mViewRingMaxScore'", ScoreRingView.class);
    target.mViewRingMinScore = Utils.findRequiredViewAsType(source, R.id.view_ring_min_score, "field 'mViewRingMinScore'", ScoreRingView.class);
    target.mViewRingAvgScore = Utils.findRequiredViewAsType(source, R.id.view_ring_avg_score, "field 'mViewRingAvgScore'", ScoreRingView.class);
    target.mVpCompletion = Utils.findRequiredViewAsType(source, R.id.vp_completion, "field 'mVpCompletion'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.view_indicator, "field 'mIndicatorView'", FZIndicatorView.class);
    target.mLayoutDurationScale = Utils.findRequiredViewAsType(source, R.id.layout_duration_scale, "field 'mLayoutDurationScale'", LinearLayout.class);
    target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local first lets the method clear this.target before nulling the
    // fragment's fields.
    LearnPlanReportFragment target = this.target;
    // Only the first unbind gets past this check; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from pointing at views of a layout that is being torn
    // down.
    target.mImgHead = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvTitleCompleteProgress = null;
    target.mPbComplete = null;
    target.mTvProgressPercent = null;
    target.mTvProgressCount = null;
    target.mRvCount = null;
    target.mTvTitleDailyCompletion = null;
    target.mTvMonth = null;
    target.mTvTitleDailyDubCount = null;
    target.mRvDailyDub = null;
    target.mTvTitleDailyDubDuration = null;
    target.mRvDailyDubDuration = null;
    target.mImgOpenVip = null;
    target.mLayoutTitleScore = null;
    target.mSvRoot = null;
    target.mProgressBar = null;
    target.mTvShare = null;
    target.mLayoutRoot = null;
    target.mTvOpenVipTip = null;
    target.mTvMaxScore = null;
    target.mTvMinScore = null;
    target.mTvAvgScore = null;
    target.mViewRingMaxScore = null;
    target.mViewRingMinScore = null;
    target.mViewRingAvgScore = null;
    target.mVpCompletion = null;
    target.mIndicatorView = null;
    target.mLayoutDurationScale = null;
    target.mImgCheck = null;

    // The anonymous listener captured the fragment, so it is removed here; otherwise the share
    // view would keep the fragment reachable.
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
