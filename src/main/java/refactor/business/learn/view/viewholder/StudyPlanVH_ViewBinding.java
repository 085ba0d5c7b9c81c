/*
 * Binds and releases the thirteen view fields of StudyPlanVH. The constructor looks up each id
 * under the given root view and casts it to the field's type. unbind clears the same fields and
 * may run only once per binding object.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class StudyPlanVH_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private StudyPlanVH target;

  public StudyPlanVH_ViewBinding(StudyPlanVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in its message, when the id is absent
    // or the view has another type, so a layout missing any of these views fails at bind time.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mLayoutAddNewPlan = Utils.findRequiredViewAsType(source, R.id.layout_add_new_plan, "field 'mLayoutAddNewPlan'", LinearLayout.class);
    target.mTvAddPlan = Utils.findRequiredViewAsType(source, R.id.tv_add_plan, "field 'mTvAddPlan'", TextView.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'mTvPlanTitle'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    target.mTvCustomizedPlan = Utils.findRequiredViewAsType(source, R.id.tv_customized_plan, "field 'mTvCustomizedPlan'", TextView.class);
    target.mLayoutPlan = Utils.findRequiredViewAsType(source, R.id.layout_plan, "field 'mLayoutPlan'", FrameLayout.class);
    target.mRvLearnPlan = Utils.findRequiredViewAsType(source, R.id.rv_learn_plan, "field 'mRvLearnPlan'", RecyclerView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'mImgMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyPlanVH target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views.
    target.mImgIcon = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mTvTip = null;
    target.mLayoutAddNewPlan = null;
    target.mTvAddPlan = null;
    target.mImgCover = null;
    target.mTvPlanTitle = null;
    target.mTvDays = null;
    target.mTvCustomizedPlan = null;
    target.mLayoutPlan = null;
    target.mRvLearnPlan = null;
    target.mImgMore = null;
  }
}
