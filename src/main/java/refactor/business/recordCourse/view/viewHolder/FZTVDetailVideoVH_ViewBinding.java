/*
 * Connects the video holder's player and purchase layer to the inflated layout, and routes taps on
 * the buy text and the back icon to the holder's onClick.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.video.view.FZVideoView;

public class FZTVDetailVideoVH_ViewBinding implements Unbinder {
  private FZTVDetailVideoVH target;

  private View viewTextBuy;

  private View viewImgBack;

  /**
   * Each lookup is required, so a missing id fails while binding. The buy and back views each get
   * their own debouncing listener, which drops rapid repeat taps, and both call the same onClick,
   * which tells them apart by view id.
   */
  public FZTVDetailVideoVH_ViewBinding(final FZTVDetailVideoVH target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FZVideoView.class);
    target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layoutBuy, "field 'layoutBuy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.textBuy, "method 'onClick'");
    viewTextBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A second call throws, because the target is already cleared. The player and purchase-layer
   * fields are nulled, and both click listeners are removed so the views stop calling into the
   * holder.
   */
  @Override
  public void unbind() {
    FZTVDetailVideoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.layoutBuy = null;

    viewTextBuy.setOnClickListener(null);
    viewTextBuy = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
