/*
 * Binds one TaskPlan to a list row: ButterKnife injects the four TextViews from the row layout,
 * then updateView fills in the title, the description, the formatted difficulty and, when nonzero,
 * the choose count.
 */
package refactor.business.classTask.taskPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class TaskPlanVH extends FZBaseViewHolder<TaskPlan> {
    @BindView(R.id.tv_plan_name)
    TextView mTvPlanName;
    @BindView(R.id.tv_plan_desc)
    TextView mTvPlanDesc;
    @BindView(R.id.tv_difficulty)
    TextView mTvDifficulty;
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;

    @Override
    public void updateView(TaskPlan data, int position) {
        mTvPlanName.setText(data.title);
        mTvPlanDesc.setText(data.desc);
        mTvDifficulty.setText(mContext.getString(R.string.s_difficulty, data.dif_level));
        // A zero count hides the view rather than showing 0. Rows are recycled, so the else branch
        // must set VISIBLE again for a nonzero count.
        if (data.choose_num == 0) {
            mTvSelectCount.setVisibility(View.GONE);
        } else {
            mTvSelectCount.setVisibility(View.VISIBLE);
            mTvSelectCount.setText(mContext.getString(R.string.d_task_plan_select_count, data
                    .choose_num));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_task_plan;
    }
}
