/*
 * Binds FZMyCenterToolbarVH's five view fields from the toolbar layout. It also attaches a
 * debounced click listener to the message icon that forwards to the holder's onClick. unbind nulls
 * the fields, detaches that listener and drops the stored icon; a second call throws.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMyCenterToolbarVH_ViewBinding implements Unbinder {
  private FZMyCenterToolbarVH target;

  /**
   * Kept only so unbind can detach the click listener, since the holder has no field for this
   * icon.
   */
  private View imageMsgView;

  public FZMyCenterToolbarVH_ViewBinding(final FZMyCenterToolbarVH target, View source) {
    this.target = target;

    View view;
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.mLayoutRootToolbarMyCenter, "field 'mLayoutRoot'", ViewGroup.class);
    target.mStatusFillBar = Utils.findRequiredView(source, R.id.mStatusFillBar, "field 'mStatusFillBar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRedPoint = Utils.findRequiredViewAsType(source, R.id.mTvRedPoint, "field 'mTvRedPoint'", TextView.class);
    target.mTvNormalTitle = Utils.findRequiredViewAsType(source, R.id.mTvNormalTitle, "field 'mTvNormalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mImageMsg, "method 'onClick'");
    imageMsgView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FZMyCenterToolbarVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mStatusFillBar = null;
    target.mTvTitle = null;
    target.mTvRedPoint = null;
    target.mTvNormalTitle = null;

    // Detaching the listener drops the anonymous class's hold on the holder, which would otherwise
    // stay reachable from the view.
    imageMsgView.setOnClickListener(null);
    imageMsgView = null;
  }
}
