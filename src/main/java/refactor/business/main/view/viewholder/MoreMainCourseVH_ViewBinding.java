/*
 * Wires the views of a MoreMainCourseVH by id and clears them again. The constructor looks up each
 * required view in source by id and assigns it to the matching field. unbind sets every field back
 * to null and may run only once: a second call finds target already cleared and throws
 * IllegalStateException.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class MoreMainCourseVH_ViewBinding implements Unbinder {
  private MoreMainCourseVH target;

  public MoreMainCourseVH_ViewBinding(MoreMainCourseVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class, and the quoted field description is used in that error.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mImgTv = Utils.findRequiredViewAsType(source, R.id.img_tv, "field 'mImgTv'", ImageView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", FrameLayout.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mTvVideoSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_sub_title, "field 'mTvVideoSubTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLayoutGroupPrice = Utils.findRequiredViewAsType(source, R.id.layout_gourp, "field 'mLayoutGroupPrice'", LinearLayout.class);
    target.mTvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'mTvGroupPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreMainCourseVH target = this.target;
    // Stops a second unbind, which would otherwise work on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mImgCover = null;
    target.mTvTag = null;
    target.mImgIcon = null;
    target.mTvCount = null;
    target.mImgTv = null;
    target.mLayoutCover = null;
    target.mTvVideoTitle = null;
    target.mTvVideoSubTitle = null;
    target.mTvPrice = null;
    target.mLayoutGroupPrice = null;
    target.mTvGroupPrice = null;
  }
}
