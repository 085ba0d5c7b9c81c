/*
 * Routes clicks on the set-manager and assignment views of the class manage screen to its
 * onViewClicked, and detaches those listeners on unbind. The debouncing listeners drop clicks that
 * arrive in quick succession, so a double tap starts one screen.
 */
package refactor.business.schoolClass.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZClassManageActivity_ViewBinding implements Unbinder {
  private FZClassManageActivity target;

  /**
   * The views are kept so unbind can remove their click listeners.
   */
  private View viewSetManager;

  private View viewAssignment;

  public FZClassManageActivity_ViewBinding(final FZClassManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_set_manager, "method 'onViewClicked'");
    viewSetManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assignment, "method 'onViewClicked'");
    viewAssignment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewSetManager.setOnClickListener(null);
    viewSetManager = null;
    viewAssignment.setOnClickListener(null);
    viewAssignment = null;
  }
}
