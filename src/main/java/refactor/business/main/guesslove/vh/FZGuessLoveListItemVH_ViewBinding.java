/*
 * Wires the list item's views and click handlers into FZGuessLoveListItemVH by resource id, and
 * clears them again. The constructor fills every bound field from the inflated row and routes
 * clicks from six of those views to the holder's single onClick method. unbind may run only once:
 * it nulls every field the constructor set, then detaches those six listeners.
 */
package refactor.business.main.guesslove.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * Holds the target and each clickable view, so unbind can detach exactly the listeners the
 * constructor added.
 */
public class FZGuessLoveListItemVH_ViewBinding implements Unbinder {
  private FZGuessLoveListItemVH target;

  private View imgCoverView;
  private View imgShowView;
  private View tvDubView;
  private View layoutShadowView;
  private View tvDubShadowView;
  private View layoutInfoView;

  /**
   * Each findRequiredView call throws if the id is missing from source, and castView throws if the
   * view has a different type, so dropping or retyping one of these ids in the layout fails here
   * at bind time.
   */
  public FZGuessLoveListItemVH_ViewBinding(FZGuessLoveListItemVH target, View source) {
    this.target = target;

    View view;
    target.mLayoutParent = Utils.findRequiredViewAsType(source, R.id.mLayoutParent, "field 'mLayoutParent'", ViewGroup.class);
    target.mLayoutVideoView = Utils.findRequiredViewAsType(source, R.id.mLayoutVideoView, "field 'mLayoutVideoView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.mImgCover, "field 'mImgCover' and method 'onClick'");
    target.mImgCover = Utils.castView(view, R.id.mImgCover, "field 'mImgCover'", ImageView.class);
    imgCoverView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, using a
    // flag shared by all such listeners, so a fast double tap on any of these views calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImgShow, "field 'mImgShow' and method 'onClick'");
    target.mImgShow = Utils.castView(view, R.id.mImgShow, "field 'mImgShow'", ImageView.class);
    imgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    target.mTvShowNum = Utils.findRequiredViewAsType(source, R.id.mTvShowNum, "field 'mTvShowNum'", TextView.class);
    target.mTvDubNum = Utils.findRequiredViewAsType(source, R.id.mTvDubNum, "field 'mTvDubNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvDub, "field 'mTvDub' and method 'onClick'");
    target.mTvDub = Utils.castView(view, R.id.mTvDub, "field 'mTvDub'", TextView.class);
    tvDubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mShadowVideo is bound as a plain View with no listener attached.
    target.mShadowVideo = Utils.findRequiredView(source, R.id.mShadowVideo, "field 'mShadowVideo'");
    view = Utils.findRequiredView(source, R.id.mLayoutShadow, "field 'mLayoutShadow' and method 'onClick'");
    target.mLayoutShadow = Utils.castView(view, R.id.mLayoutShadow, "field 'mLayoutShadow'", ViewGroup.class);
    layoutShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDubShadow, "field 'mTvDubShadow' and method 'onClick'");
    target.mTvDubShadow = Utils.castView(view, R.id.mTvDubShadow, "field 'mTvDubShadow'", TextView.class);
    tvDubShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutInfo, "field 'mLayoutInfo' and method 'onClick'");
    target.mLayoutInfo = Utils.castView(view, R.id.mLayoutInfo, "field 'mLayoutInfo'", RelativeLayout.class);
    layoutInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgAlbumVideoCover = Utils.findRequiredViewAsType(source, R.id.mImgAlbumVideoCover, "field 'mImgAlbumVideoCover'", ImageView.class);
    target.mLayoutAlbumVideoCover = Utils.findRequiredViewAsType(source, R.id.mLayoutAlbumVideoCover, "field 'mLayoutAlbumVideoCover'", LinearLayout.class);
    target.imgVipTip = Utils.findRequiredViewAsType(source, R.id.img_vip_tip, "field 'imgVipTip'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying and clearing target first makes a second unbind throw IllegalStateException instead
    // of clearing fields twice.
    FZGuessLoveListItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutParent = null;
    target.mLayoutVideoView = null;
    target.mImgCover = null;
    target.mImgShow = null;
    target.mTvDesc = null;
    target.mTvShowNum = null;
    target.mTvDubNum = null;
    target.mTvDub = null;
    target.mShadowVideo = null;
    target.mLayoutShadow = null;
    target.mTvDubShadow = null;
    target.mLayoutInfo = null;
    target.mImgAlbumVideoCover = null;
    target.mLayoutAlbumVideoCover = null;
    target.imgVipTip = null;

    // Listeners are detached through the saved references, because the target's fields were
    // already nulled above.
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    imgShowView.setOnClickListener(null);
    imgShowView = null;
    tvDubView.setOnClickListener(null);
    tvDubView = null;
    layoutShadowView.setOnClickListener(null);
    layoutShadowView = null;
    tvDubShadowView.setOnClickListener(null);
    tvDubShadowView = null;
    layoutInfoView.setOnClickListener(null);
    layoutInfoView = null;
  }
}
