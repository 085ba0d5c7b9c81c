/*
 * Binds the today empty-state holder. The constructor looks up the header, info and recycler views
 * in the source view, casts them, and stores them in the holder's fields. unbind nulls those
 * fields and drops the holder reference.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanToDayEmptyVH_ViewBinding implements Unbinder {
  private FZLearnPlanToDayEmptyVH target;

  public FZLearnPlanToDayEmptyVH_ViewBinding(FZLearnPlanToDayEmptyVH target, View source) {
    this.target = target;

    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layoutHeader, "field 'layoutHeader'", LinearLayout.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'layoutInfo'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZLearnPlanToDayEmptyVH target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layoutHeader = null;
    target.layoutInfo = null;
    target.recyclerView = null;
  }
}
