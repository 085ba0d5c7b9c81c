/*
 * Butter Knife binding for the evaluation header holder: the constructor finds both TextViews in
 * the holder's root view and assigns them to the holder, and unbind clears them again.
 */
package refactor.business.learn.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFmCourseEvaluateFragment$EvaluateTitleVH_ViewBinding implements Unbinder {
  private FZFmCourseEvaluateFragment.EvaluateTitleVH target;

  public FZFmCourseEvaluateFragment$EvaluateTitleVH_ViewBinding(
      FZFmCourseEvaluateFragment.EvaluateTitleVH target, View source) {
    this.target = target;

    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
  }

  @Override
  public void unbind() {
    FZFmCourseEvaluateFragment.EvaluateTitleVH target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mTvEvaluate = null;
  }
}
