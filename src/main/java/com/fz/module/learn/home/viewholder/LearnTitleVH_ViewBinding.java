/*
 * Connects LearnTitleVH's annotated fields to views in an item layout and clears them again. The
 * constructor looks up each required view by id and casts it to the field's type. It also attaches
 * a debouncing click listener on tv_more that calls onViewClicked. unbind reverses all of this and
 * may run only once.
 */
package com.fz.module.learn.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnTitleVH_ViewBinding implements Unbinder {
  private LearnTitleVH target;

  private View moreView;

  public LearnTitleVH_ViewBinding(LearnTitleVH target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    // tv_more is kept as a plain View so the same reference can carry the click listener and be
    // cleared in unbind.
    moreView = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(moreView, R.id.tv_more, "field 'mTvMore'", TextView.class);
    moreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LearnTitleVH target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mTvMore = null;

    // Removing the listener drops its reference to the holder before the view reference is
    // cleared.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
