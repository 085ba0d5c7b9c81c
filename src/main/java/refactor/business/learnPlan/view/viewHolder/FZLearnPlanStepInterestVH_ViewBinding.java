/*
 * Wires the interest step view holder to its inflated layout. The constructor looks up the
 * recycler view and the OK button in the source view and stores them in the holder's fields. It
 * routes OK clicks through a debouncing listener to the holder's onClick. unbind reverses all of
 * this.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanStepInterestVH_ViewBinding implements Unbinder {
  private FZLearnPlanStepInterestVH target;

  /**
   * Kept so that unbind can detach the click listener after the holder's own button field has been
   * nulled.
   */
  private View btnOkView;

  public FZLearnPlanStepInterestVH_ViewBinding(final FZLearnPlanStepInterestVH target,
      View source) {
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
    FZLearnPlanStepInterestVH target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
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
