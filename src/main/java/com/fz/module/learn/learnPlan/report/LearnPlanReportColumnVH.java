/*
 * Draws one day as a vertical bar in the report chart, sized either by finished count or by
 * minutes. updateView picks the mode from columnType and sets the bar container's height on the
 * holder's first bind. It then sizes the progress text as progress times a per-step height plus an
 * extra amount. The bar is labelled with the weekday and month.day.
 */
package com.fz.module.learn.learnPlan.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnPlanReportColumnVH extends BaseViewHolder<LearnPlanReport.DailyCompletion> {

  @BindView(2828)
  TextView mTvProgress;
  @BindView(2863)
  TextView mTvWeek;
  @BindView(2794)
  TextView mTvDay;
  @BindView(2510)
  View mLayoutStep;

  //1: 按完成数量显示 2: 按完成时长显示
  private int columnType;

  //保证只设置一次高度
  private boolean isHeightSet;
  private String[] weekNames;

  LearnPlanReportColumnVH(int columnType) {
    this.columnType = columnType;
  }

  @Override
  public void updateView(LearnPlanReport.DailyCompletion data, int position) {

    ViewGroup.LayoutParams layoutParams = mLayoutStep.getLayoutParams();
    int progress = 0;
    int stepHeight = 0;
    int extacomplete = 0;
    switch (columnType) {
      case 1:
        progress = data.daily_finish_nums;
        stepHeight = FZUtils.dip2px(mContext, 30);
        if (!isHeightSet) {
          layoutParams.height = FZUtils.dip2px(mContext, 310);
          mLayoutStep.setLayoutParams(layoutParams);
          isHeightSet = true;
        }

        // 超过 10 个时按 10 个显示，并加一段额外高度
        if (progress > 10) {
          extacomplete = FZUtils.dip2px(mContext, 10);
          progress = 10;
        }
        break;
      case 2:
        int mins = data.getDailyDurations();
        stepHeight = FZUtils.dip2px(mContext, 2);
        // Below the cap, the extra height is a tenth of the minutes: 35 minutes gives 35 steps
        // plus dip2px(3).
        extacomplete = FZUtils.dip2px(mContext, mins / 10);
        if (!isHeightSet) {
          layoutParams.height = FZUtils.dip2px(mContext, 140);
          mLayoutStep.setLayoutParams(layoutParams);
          isHeightSet = true;
        }

        int totalMins = 60;
        // Over an hour the bar is held at 60 steps with a fixed extra of dip2px(20), and the label
        // also reads 60.
        if (mins > totalMins) {
          mins = totalMins;
          extacomplete = FZUtils.dip2px(mContext, 20);
        }
        progress = mins;

        break;
    }

    mTvProgress.setText(String.valueOf(progress));
    ViewGroup.LayoutParams lp = mTvProgress.getLayoutParams();
    // In count mode, 13 finished items become 10 steps plus dip2px(10) and the label shows 10. Any
    // other columnType leaves both the height and the label at 0.
    lp.height = progress * stepHeight + extacomplete;
    mTvProgress.setLayoutParams(lp);

    // week must run from 1 to the array's length; 0 or a larger value throws
    // ArrayIndexOutOfBoundsException.
    mTvWeek.setText(weekNames[data.week - 1]);
    mTvDay.setText(data.month + "." + data.day);
  }

  @Override
  public void findView(View view) {
    ButterKnife.bind(this, view);
    // Loaded here so the names are ready before the first updateView.
    weekNames = mContext.getResources().getStringArray(R.array.module_learn_week);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.module_learn_item_learn_plan_report_column;
  }

}
