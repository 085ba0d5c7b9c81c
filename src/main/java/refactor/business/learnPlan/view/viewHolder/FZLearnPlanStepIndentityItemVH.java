/*
 * Draws one identity cell in the grid. The icon and the check mark switch between selected and
 * unselected images according to the entity's selected flag, and the label shows the identity's
 * name. The parent holder sets those flags and redraws the grid, so this holder only reads them.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.model.bean.FZLearnPlanIdentity;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZLearnPlanStepIndentityItemVH extends FZBaseViewHolder<FZLearnPlanIdentity> {
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.textLevel)
    TextView textLevel;
    @BindView(R.id.viewCheck)
    ImageView viewCheck;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_learn_plan_identity_item;
    }

    @Override
    public void updateView(FZLearnPlanIdentity entity, int position) {
        // A null entity leaves the cell showing whatever it held before.
        if (entity != null) {
            if (entity.isSelected()) {
                imgIcon.setImageResource(entity.getIconResSelected());
                viewCheck.setImageResource(R.drawable.plan_icon_check);
            } else {
                imgIcon.setImageResource(entity.getIconResNorml());
                viewCheck.setImageResource(R.drawable.plan_icon_check_no);
            }

            textLevel.setText(entity.getIdentityName());
        }
    }
}
