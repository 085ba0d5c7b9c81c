/*
 * Looks up the nine views of the plan detail head layout and assigns them to the holder's fields,
 * so updateView and findView can use them; unbind nulls them again. Binding and clearing happen at
 * most once per instance: after unbind the target is gone, and a second unbind throws.
 */
package refactor.business.learnPlan.planDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanDetailHeadVH_ViewBinding implements Unbinder {
  private LearnPlanDetailHeadVH target;

  public LearnPlanDetailHeadVH_ViewBinding(LearnPlanDetailHeadVH target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes binding fail at once
    // rather than leaving a null field.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'mTvJoinCount'", TextView.class);
    target.mRvJoinPerson = Utils.findRequiredViewAsType(source, R.id.rv_join_person, "field 'mRvJoinPerson'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTvCompleteProgress = Utils.findRequiredViewAsType(source, R.id.tv_complete_progress, "field 'mTvCompleteProgress'", TextView.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
    target.mLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'mLayoutProgress'", LinearLayout.class);
    target.mLayoutDescription = Utils.findRequiredViewAsType(source, R.id.layout_description, "field 'mLayoutDescription'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LearnPlanDetailHeadVH target = this.target;
    // Guards against a double unbind: target is set to null below, so a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer references the holder.
    this.target = null;

    target.mImgCover = null;
    target.mTvDescription = null;
    target.mTvJoinCount = null;
    target.mRvJoinPerson = null;
    target.mProgress = null;
    target.mTvCompleteProgress = null;
    target.mTvCompleteCount = null;
    target.mLayoutProgress = null;
    target.mLayoutDescription = null;
  }
}
