/*
 * Binds an FZHistorySearchVH to its layout. It stores the flow layout in the holder and wires the
 * clear button to holder.onClick through a DebouncingOnClickListener, which ignores a click that
 * follows too quickly after an earlier one. unbind clears both and throws if called twice.
 */
package refactor.business.main.view.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FZHistorySearchVH_ViewBinding implements Unbinder {
  private FZHistorySearchVH holder;

  private View clearHistoryView;

  public FZHistorySearchVH_ViewBinding(final FZHistorySearchVH holder, View source) {
    this.holder = holder;

    holder.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_clear_history, "method 'onClick'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FZHistorySearchVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mFlowLayout = null;

    // The button view is kept in a field so its click listener can be removed here.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
