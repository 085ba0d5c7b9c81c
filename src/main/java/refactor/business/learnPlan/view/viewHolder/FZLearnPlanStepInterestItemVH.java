/*
 * Draws one interest chip. The title is always shown, and the chip uses one text color and
 * background when the entry is selected and another pair when it is not. FZLearnPlanStepInterestVH
 * toggles the selection flag and redraws the grid, so this holder only reads it.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;

public class FZLearnPlanStepInterestItemVH extends FZBaseViewHolder<FZLearnPlan.LearnPlanInterests> {
    @BindView(R.id.textName)
    TextView textName;

    @Override
    public void updateView(FZLearnPlan.LearnPlanInterests entity, int position) {
        // A null entry leaves the chip's previous text and colors unchanged.
        if (entity != null) {
            textName.setText(entity.title);
            if (entity.isSelect) {
                textName.setTextColor(FZResourceUtils.getColor(R.color.white));
                textName.setBackgroundResource(R.drawable.fz_bg_oval_c1);
            } else {
                textName.setTextColor(FZResourceUtils.getColor(R.color.c5));
                textName.setBackgroundResource(R.drawable.fz_bg_oval_blod_white_c8);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_learn_plan_step_interest_item;
    }
}
