/*
 * Draws one cell of the level grid. updateView uses the level's selected flag to choose either the
 * selected icon and the checked mark, or the normal icon and the unchecked mark. It then shows the
 * level name.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.model.bean.FZLearnPlanLevel;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZlearnPlanStepLevelItemVH extends FZBaseViewHolder<FZLearnPlanLevel>{

  @BindView(R.id.imgIcon) ImageView imgIcon;
  @BindView(R.id.viewCheck) ImageView viewCheck;
  @BindView(R.id.textLevel)
  TextView textLevel;


  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_learn_plan_level_item;
  }


  @Override
  public void updateView(FZLearnPlanLevel level, int position) {
    // A null level leaves the cell showing whatever images and text it last had.
    if (level!=null){
      if (level.isSelected()){
        imgIcon.setImageResource(level.getIconResSelected());
        viewCheck.setImageResource(R.drawable.plan_icon_check);
      }else{
        imgIcon.setImageResource(level.getIconResNorml());
        viewCheck.setImageResource(R.drawable.plan_icon_check_no);
      }
      textLevel.setText(level.getLevelName());
    }
  }


}
