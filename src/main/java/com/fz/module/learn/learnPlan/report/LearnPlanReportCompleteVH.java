/*
 * Shows one calendar cell of the report: either a completion ring with the day number, or an empty
 * cell.
 */
package com.fz.module.learn.learnPlan.report;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.module.learn.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnPlanReportCompleteVH extends BaseViewHolder<LearnPlanReport.DailyCompletion> {

  @BindView(2879)
  CompletionProgressView mViewProgress;
  @BindView(2794)
  TextView mTvDay;

  @Override
  public void updateView(LearnPlanReport.DailyCompletion data, int position) {
    // Day 0 marks a blank cell; INVISIBLE keeps the cell's space in the layout instead of removing
    // it.
    if (data.day == 0) {
      mItemView.setVisibility(View.INVISIBLE);
    } else {
      // Visibility is set back explicitly because a recycled holder may have been hidden by a
      // blank cell.
      mItemView.setVisibility(View.VISIBLE);
      mViewProgress.setProgress(data.progress);
      mTvDay.setText(String.valueOf(data.day));
    }
  }

  @Override
  public void findView(View view) {
    ButterKnife.bind(this, view);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.module_learn_item_learn_plan_report_completion;
  }

}
