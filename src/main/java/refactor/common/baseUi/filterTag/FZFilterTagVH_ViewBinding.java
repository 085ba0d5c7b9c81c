/*
 * Connects the filter panel layout to its holder. The list and both buttons are required views
 * stored in holder fields. The reset button, confirm button and viewClick area all forward
 * debounced taps to the same onClick, which branches on view id. unbind nulls the fields, detaches
 * the three listeners, and throws on a second call.
 */
package refactor.common.baseUi.filterTag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFilterTagVH_ViewBinding implements Unbinder {
  private FZFilterTagVH target;

  private View resetBtnView;

  private View okBtnView;

  private View viewClickView;

  public FZFilterTagVH_ViewBinding(final FZFilterTagVH target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.resetBtn, "field 'resetBtn' and method 'onClick'");
    target.resetBtn = Utils.castView(view, R.id.resetBtn, "field 'resetBtn'", TextView.class);
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'onClick'");
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", TextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The viewClick area has no holder field, so this binding's reference is the only one used to
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.viewClick, "method 'onClick'");
    viewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZFilterTagVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.resetBtn = null;
    target.okBtn = null;

    // Detaching matters because each listener's closure holds the holder, which would otherwise
    // stay reachable through the views.
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}
