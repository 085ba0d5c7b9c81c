/*
 * Butterknife binding for FZAlbumResultVH: the constructor fills ten view fields of the holder
 * from the root view by id, and unbind sets the same fields back to null. The target field also
 * records whether unbind has already run.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZAlbumResultVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is what the repeat check tests.
   */
  private FZAlbumResultVH target;

  public FZAlbumResultVH_ViewBinding(FZAlbumResultVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source or the view is another type, so a layout mismatch fails here at bind time.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mTvVideoCount'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", RelativeLayout.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvTagStrategy = Utils.findRequiredViewAsType(source, R.id.tv_tag_strategy, "field 'mTvTagStrategy'", TextView.class);
    target.mLayoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mLayoutVideo'", RelativeLayout.class);
  }

  /**
   * Clearing target before the fields makes a second unbind throw instead of nulling the fields
   * again.
   */
  @Override
  public void unbind() {
    FZAlbumResultVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvTag = null;
    target.mLayoutCover = null;
    target.mTvTitle = null;
    target.mTvVideoCount = null;
    target.mTvSubTitle = null;
    target.mLayoutMore = null;
    target.mViewDivider = null;
    target.mTvTagStrategy = null;
    target.mLayoutVideo = null;
  }
}
