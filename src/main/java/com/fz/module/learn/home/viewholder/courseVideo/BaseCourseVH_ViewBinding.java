/*
 * Fills BaseCourseVH's eleven annotated view fields from an item layout and clears them on unbind.
 * Every lookup is required and typed, so a layout missing one of these ids, or holding a different
 * view type, fails when the holder is bound rather than on first use. No click listeners are
 * attached, so unbind only nulls the fields and the target reference.
 */
package com.fz.module.learn.home.viewholder.courseVideo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class BaseCourseVH_ViewBinding implements Unbinder {
  private BaseCourseVH target;

  public BaseCourseVH_ViewBinding(BaseCourseVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mImgTv = Utils.findRequiredViewAsType(source, R.id.img_tv, "field 'mImgTv'", ImageView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", FrameLayout.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mTvVideoSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_sub_title, "field 'mTvVideoSubTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The id must match the layout resource exactly as spelled, layout_gourp, and it is bound to
    // mLayoutGroupPrice.
    target.mLayoutGroupPrice = Utils.findRequiredViewAsType(source, R.id.layout_gourp, "field 'mLayoutGroupPrice'", LinearLayout.class);
    target.mTvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'mTvGroupPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseCourseVH target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
