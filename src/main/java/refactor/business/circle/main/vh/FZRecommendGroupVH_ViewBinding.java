/*
 * Binds FZRecommendGroupVH's views from a root view and sends taps on both the join layout and the
 * close image to the holder's single onClick, which tells them apart by id. The binding stores the
 * two clickable views itself so unbind can detach their listeners.
 */
package refactor.business.circle.main.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZRecommendGroupVH_ViewBinding implements Unbinder {
  private FZRecommendGroupVH target;

  private View joinLayoutView;

  private View closeImageView;

  public FZRecommendGroupVH_ViewBinding(final FZRecommendGroupVH target, View source) {
    this.target = target;

    View view;
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.mImageIcon, "field 'mImageIcon'", ImageView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.mTvGroupName, "field 'mTvGroupName'", TextView.class);
    target.mTvGroupDesc = Utils.findRequiredViewAsType(source, R.id.mTvGroupDesc, "field 'mTvGroupDesc'", TextView.class);
    // The join layout is both a field and a click target, so it is found once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.mLayoutJoin, "field 'mLayoutJoin' and method 'onClick'");
    target.mLayoutJoin = Utils.castView(view, R.id.mLayoutJoin, "field 'mLayoutJoin'", ViewGroup.class);
    joinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The member count view has no listener and is bound only as a field.
    target.mTvCurNum = Utils.findRequiredViewAsType(source, R.id.mTvCurNum, "field 'mTvCurNum'", TextView.class);
    // The close image has no holder field; closeImageView is its only reference, kept for unbind.
    view = Utils.findRequiredView(source, R.id.mImageClose, "method 'onClick'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FZRecommendGroupVH target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIcon = null;
    target.mTvGroupName = null;
    target.mTvGroupDesc = null;
    target.mLayoutJoin = null;
    target.mTvCurNum = null;

    // Listeners are detached after the fields are cleared, using the binding's own view
    // references.
    joinLayoutView.setOnClickListener(null);
    joinLayoutView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
  }
}
