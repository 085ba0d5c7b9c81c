/*
 * Binds the level step view holder to its layout. The required recycler view and OK button are
 * looked up in the source view and assigned to the holder. OK clicks go through a debouncing
 * listener to the holder's onClick. unbind clears those fields and removes the listener.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanStepLevelVH_ViewBinding implements Unbinder {
  private FZLearnPlanStepLevelVH target;

  /**
   * The button is held separately so that unbind can still remove its listener after clearing the
   * holder field.
   */
  private View btnOkView;

  public FZLearnPlanStepLevelVH_ViewBinding(final FZLearnPlanStepLevelVH target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZLearnPlanStepLevelVH target = this.target;
    // A repeated unbind fails here, since the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
