/*
 * Binds FZQuitRecommendGroupVH's icon, name and description views from a root view and routes OK
 * taps to its onClick. unbind reverses this, so a holder must be bound before unbind is called,
 * and unbind may run only once.
 */
package refactor.business.circle.main.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZQuitRecommendGroupVH_ViewBinding implements Unbinder {
  private FZQuitRecommendGroupVH target;

  private View okView;

  public FZQuitRecommendGroupVH_ViewBinding(final FZQuitRecommendGroupVH target, View source) {
    this.target = target;

    View view;
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.mImageIcon, "field 'mImageIcon'", ImageView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.mTvGroupName, "field 'mTvGroupName'", TextView.class);
    target.mTvGroupDesc = Utils.findRequiredViewAsType(source, R.id.mTvGroupDesc, "field 'mTvGroupDesc'", TextView.class);
    // No field is kept for the OK view; okView exists only so unbind can detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.mTvOK, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed through, so onClick's id check sees the OK view's id.
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FZQuitRecommendGroupVH target = this.target;
    // Guards against a second unbind, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIcon = null;
    target.mTvGroupName = null;
    target.mTvGroupDesc = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
