/*
 * Connects an FZBirthDayActionVH to its inflated layout. It finds the required like-count TextView
 * and gives the share, comment and like layouts debounced click listeners that all call
 * target.onClick. The clicked views are kept so that unbind can detach their listeners. unbind
 * works once; a second call throws IllegalStateException.
 */
package refactor.business.main.dynamic.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBirthDayActionVH_ViewBinding implements Unbinder {
  private FZBirthDayActionVH target;

  private View view2131298373;

  private View view2131298280;

  private View view2131298388;

  public FZBirthDayActionVH_ViewBinding(final FZBirthDayActionVH target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no TextView with this id, so the layout must contain it.
    target.textSuports = Utils.findRequiredViewAsType(source, R.id.textSuports, "field 'textSuports'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutShare, "method 'onClick'");
    view2131298373 = view;
    // The debouncing listener ignores a second tap that arrives while an earlier click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutComment, "method 'onClick'");
    view2131298280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSuport, "method 'onClick'");
    view2131298388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZBirthDayActionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any repeated unbind hits the exception above.
    this.target = null;

    target.textSuports = null;

    view2131298373.setOnClickListener(null);
    view2131298373 = null;
    view2131298280.setOnClickListener(null);
    view2131298280 = null;
    view2131298388.setOnClickListener(null);
    view2131298388 = null;
  }
}
