/*
 * Binds the today header holder. The progress bar and both text views are required views, looked
 * up in the source, cast, and stored in the holder's fields. unbind clears them once.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanToDayHeaderVH_ViewBinding implements Unbinder {
  private FZLearnPlanToDayHeaderVH target;

  public FZLearnPlanToDayHeaderVH_ViewBinding(FZLearnPlanToDayHeaderVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch surfaces at bind time.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.textProgress, "field 'textProgress'", TextView.class);
    target.textProgressCount = Utils.findRequiredViewAsType(source, R.id.textProgressCount, "field 'textProgressCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FZLearnPlanToDayHeaderVH target = this.target;
    // Guards against unbinding twice, since target is cleared below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.progress = null;
    target.textProgress = null;
    target.textProgressCount = null;
  }
}
