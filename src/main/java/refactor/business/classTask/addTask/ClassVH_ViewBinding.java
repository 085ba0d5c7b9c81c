/*
 * Connects each of ClassVH's eleven bound view fields to its view in the inflated row by looking
 * up the view's id in source, and clears those fields again in unbind.
 */
package refactor.business.classTask.addTask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import org.apmem.tools.layouts.FlowLayout;

public class ClassVH_ViewBinding implements Unbinder {
  private ClassVH target;

  public ClassVH_ViewBinding(ClassVH target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type, so the row layout must contain all eleven ids with matching view classes.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvClassGrade = Utils.findRequiredViewAsType(source, R.id.tv_class_grade, "field 'mTvClassGrade'", TextView.class);
    target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
    // The divider is only needed as a plain View, so this lookup has no type check.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLayoutClassItem = Utils.findRequiredViewAsType(source, R.id.layout_class_item, "field 'mLayoutClassItem'", LinearLayout.class);
    target.mLayoutExercise = Utils.findRequiredViewAsType(source, R.id.layout_exercise, "field 'mLayoutExercise'", LinearLayout.class);
    target.mImgExerciseDesc = Utils.findRequiredViewAsType(source, R.id.img_exercise_desc, "field 'mImgExerciseDesc'", ImageView.class);
    target.mImgExerciseToggle = Utils.findRequiredViewAsType(source, R.id.img_exercise_toggle, "field 'mImgExerciseToggle'", ImageView.class);
    // The flow layout must be the library's FlowLayout, because ClassVH adds chips to it and reads
    // its measured height.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_word_exercise, "field 'mFlowLayout'", FlowLayout.class);
    target.mTvExerciseMore = Utils.findRequiredViewAsType(source, R.id.tv_exercise_more, "field 'mTvExerciseMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassVH target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder no longer refers to the row's views after unbinding.
    target.mImgCover = null;
    target.mTvClassName = null;
    target.mTvClassGrade = null;
    target.mImgCheck = null;
    target.mViewLine = null;
    target.mLayoutClassItem = null;
    target.mLayoutExercise = null;
    target.mImgExerciseDesc = null;
    target.mImgExerciseToggle = null;
    target.mFlowLayout = null;
    target.mTvExerciseMore = null;
  }
}
