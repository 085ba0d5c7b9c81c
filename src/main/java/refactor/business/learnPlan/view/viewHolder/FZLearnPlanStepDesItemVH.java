/*
 * Shows one description line of a learn-plan step as a numbered row, with an index text and a
 * description text.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZLearnPlanStepDesItemVH extends FZBaseViewHolder<String> {
    @BindView(R.id.textIndex)
    TextView textIndex;
    @BindView(R.id.textDes)
    TextView textDes;
    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_learn_plan_step_des_item;
    }

    @Override
    public void updateView(String entity, int position) {
        if(entity !=null ){
            // Positions start at zero, so the first row reads 1. A null entry leaves the row's
            // previous text in place.
            textIndex.setText((position + 1) + "");
            textDes.setText(entity);
        }
    }
}
