/*
 * Draws today's plan progress row: a progress bar, a percentage label and a finished/goal count,
 * all derived from the item's two counts.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MyPlanProgressVH<D extends MyPlanProgress> extends BaseViewHolder<D> {
    @BindView(R2.id.progress) ProgressBar mProgress;
    @BindView(R2.id.tv_complete_progress) TextView mTvCompleteProgress;
    @BindView(R2.id.tv_complete_count) TextView mTvCompleteCount;

    @Override
    public void updateView(D item, int position) {
        // The percentage is truncated, not rounded, and a goal of 0 gives 0 instead of dividing by
        // zero. Example: finish 2 and goal 3 give 66.66…, which shows as 66.
        int progress = item.goalCount == 0 ? 0 : (int) ((item.finishCount * 1f / item.goalCount) * 100);
        mProgress.setProgress(progress);
        mTvCompleteProgress.setText(mContext.getString(R.string.module_learn_complete_percent, progress));
        // Shown as finished/goal, e.g. 2/3.
        mTvCompleteCount.setText(item.finishCount + "/" + item.goalCount);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_my_plan_progress;
    }

    @Override
    public void findView(View view) {
        ButterKnife.bind(this, view);
    }
}
