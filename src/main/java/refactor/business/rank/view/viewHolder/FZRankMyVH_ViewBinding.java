/*
 * Connects FZRankMyVH to its layout: looks up four required views by id, casts them into the
 * holder's fields, and wires the avatar and action views to the holder's onClick through
 * debouncing listeners. The two clickable views are kept so unbind can detach their listeners;
 * unbind clears everything and may run only once.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZRankMyVH_ViewBinding implements Unbinder {
  private FZRankMyVH target;

  private View avatarView;

  private View textActionView;

  public FZRankMyVH_ViewBinding(final FZRankMyVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing one of these
    // views fails at bind time rather than later in updateView.
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    avatarView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTip = Utils.findRequiredViewAsType(source, R.id.textTip, "field 'textTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textAction, "field 'textAction' and method 'onClick'");
    target.textAction = Utils.castView(view, R.id.textAction, "field 'textAction'", TextView.class);
    textActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textMsg = Utils.findRequiredViewAsType(source, R.id.textMsg, "field 'textMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    FZRankMyVH target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.textTip = null;
    target.textAction = null;
    target.textMsg = null;

    // Listeners are removed so the views stop referencing the holder.
    avatarView.setOnClickListener(null);
    avatarView = null;
    textActionView.setOnClickListener(null);
    textActionView = null;
  }
}
