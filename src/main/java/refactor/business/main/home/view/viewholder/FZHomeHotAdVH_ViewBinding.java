/*
 * Connects the hot-list ad holder to its layout. The constructor fills the holder's six view
 * fields by id and routes play-icon clicks to the holder's onClick, and unbind clears those fields
 * and that listener. Unbind works only once; a second call throws because target is already null.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeHotAdVH_ViewBinding implements Unbinder {
  private FZHomeHotAdVH target;

  /**
   * The play icon is the only view given a listener here, so it is the one view unbind must
   * detach.
   */
  private View playClickView;

  public FZHomeHotAdVH_ViewBinding(final FZHomeHotAdVH target, View source) {
    this.target = target;

    target.mTvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'mTvHead'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgAd = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'mImgAd'", ImageView.class);
    target.mTvAdDesc = Utils.findRequiredViewAsType(source, R.id.tv_ad_desc, "field 'mTvAdDesc'", TextView.class);
    View view;
    // The play view is stored in mImgPlay and also gets a debouncing listener, which drops rapid
    // repeat taps before calling onClick.
    view = Utils.findRequiredView(source, R.id.hotItem_play, "field 'mImgPlay' and method 'onClick'");
    target.mImgPlay = Utils.castView(view, R.id.hotItem_play, "field 'mImgPlay'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLayoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'mLayoutAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FZHomeHotAdVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHead = null;
    target.mTvTitle = null;
    target.mImgAd = null;
    target.mTvAdDesc = null;
    target.mImgPlay = null;
    target.mLayoutAd = null;

    // Detaching the listener removes the listener's hold on the holder, which the anonymous class
    // captured.
    playClickView.setOnClickListener(null);
    playClickView = null;
  }
}
