/*
 * Binds FZRankHeaderVH's layoutInfo and layoutEmpty from a source view and sends taps on textRule
 * to the holder's onClick, dropping a click that comes right after another. The textRule view is
 * stored only in this binder, not on the holder, so unbind can detach its listener. unbind may run
 * once.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZRankHeaderVH_ViewBinding implements Unbinder {
  private FZRankHeaderVH target;

  private View textRuleView;

  public FZRankHeaderVH_ViewBinding(final FZRankHeaderVH target, View source) {
    this.target = target;

    View view;
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'layoutInfo'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", LinearLayout.class);
    // Only the click is bound, not a field, and the lookup throws if textRule is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.textRule, "method 'onClick'");
    textRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZRankHeaderVH target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutInfo = null;
    target.layoutEmpty = null;

    // Detaching the listener stops the view from keeping a reference to the holder.
    textRuleView.setOnClickListener(null);
    textRuleView = null;
  }
}
