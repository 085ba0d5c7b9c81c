/*
 * Connects the plan section holder to its layout. The constructor binds the title, the nested
 * RecyclerView and the progress text as required, typed views. unbind nulls all three and throws
 * if it is repeated.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanItemVH_ViewBinding implements Unbinder {
  private FZLearnPlanItemVH target;

  public FZLearnPlanItemVH_ViewBinding(FZLearnPlanItemVH target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // The RecyclerView bound here later receives the nested course adapter and its horizontal
    // layout manager.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.textProgress, "field 'textProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    FZLearnPlanItemVH target = this.target;
    // This guard is what makes a second unbind fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.recyclerView = null;
    target.textProgress = null;
  }
}
