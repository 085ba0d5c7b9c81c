/*
 * Binds FZShowDubHeaderFloatVH's user layout field and routes btnComment clicks, through a
 * debounced listener, to the target's onClick. unbind clears the field and detaches the listener.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShowDubHeaderFloatVH_ViewBinding implements Unbinder {
  private FZShowDubHeaderFloatVH target;

  private View commentView;

  public FZShowDubHeaderFloatVH_ViewBinding(FZShowDubHeaderFloatVH target, View view) {
    this.target = target;
    View viewRoot = view;

    target.mLayoutUser = Utils.findRequiredViewAsType(viewRoot, R.id.layoutUser, "field 'mLayoutUser'", LinearLayout.class);
    // The comment button has no field on the target; it is looked up only so it can get a click
    // listener.
    View commentView =
        Utils.findRequiredView(viewRoot, R.id.btnComment, "method 'onClick'");
    this.commentView = commentView;
    commentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZShowDubHeaderFloatVH target = this.target;
    // A second unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutUser = null;

    commentView.setOnClickListener(null);
    this.commentView = null;
  }
}
