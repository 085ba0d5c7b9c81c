/*
 * Wires a LearnPlanReportFragment to its inflated layout. The constructor looks up each view by id
 * inside source and stores it in the matching fragment field. It also puts a click listener on the
 * share text that calls the fragment's onViewClicked. unbind reverses this once, nulling the
 * fields and detaching that listener, so it must follow the constructor and can succeed only one
 * time per instance. A missing id, or a view of the wrong class, fails in the constructor instead
 * of leaving a null field.
 */
package com.fz.module.learn.learnPlan.report;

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

import com.fz.lib.ui.view.IndicatorView;
import com.fz.module.learn.R;

import pl.droidsonroids.gif.GifTextView;

public class LearnPlanReportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null here marks the binding as
   * already cleared.
   */
  private LearnPlanReportFragment target;

  /**
   * Kept apart from mTvShare so unbind can still detach the click listener after the fragment's
   * field has been nulled.
   */
  private View shareView;

  /**
   * source must contain every id used below; each quoted description goes into the exception
   * message ButterKnife throws when an id is absent or its view has the wrong class.
   */
  public LearnPlanReportFragment_ViewBinding(final LearnPlanReportFragment target, View source) {
    this.target = target;

    View view;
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
    // Found as a plain View first so the same reference can receive both the typed field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    shareView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap on share reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the constructor's captured final parameter, not this.target, so this listener
        // keeps calling the fragment after unbind; removing the listener in unbind is what stops
        // it.
        target.onViewClicked();
      }
    });
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ViewGroup.class);
    target.mTvOpenVipTip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_tip, "field 'mTvOpenVipTip'", TextView.class);
    target.mTvMaxScore = Utils.findRequiredViewAsType(source, R.id.tv_max_score, "field 'mTvMaxScore'", TextView.class);
    target.mTvMinScore = Utils.findRequiredViewAsType(source, R.id.tv_min_score, "field 'mTvMinScore'", TextView.class);
    target.mTvAvgScore = Utils.findRequiredViewAsType(source, R.id.tv_avg_score, "field 'mTvAvgScore'", TextView.class);
    target.mViewRingMaxScore = Utils.findRequiredViewAsType(source, R.id.view_ring_max_score, "field 'mViewRingMaxScore'", ScoreRingView.class);
    target.mViewRingMinScore = Utils.findRequiredViewAsType(source, R.id.view_ring_min_score, "field 'mViewRingMinScore'", ScoreRingView.class);
    target.mViewRingAvgScore = Utils.findRequiredViewAsType(source, R.id.view_ring_avg_score, "field 'mViewRingAvgScore'", ScoreRingView.class);
    target.mVpCompletion = Utils.findRequiredViewAsType(source, R.id.vp_completion, "field 'mVpCompletion'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.view_indicator, "field 'mIndicatorView'", IndicatorView.class);
    target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    LearnPlanReportFragment target = this.target;
    // A second call throws here, before shareView is touched, so the listener removal below never
    // runs on an already-nulled shareView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the torn-down layout; fragment code
    // reading these fields afterwards gets null.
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
    target.mImgCheck = null;

    // Detaching the listener releases the anonymous class, which still holds the fragment through
    // its captured target.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
