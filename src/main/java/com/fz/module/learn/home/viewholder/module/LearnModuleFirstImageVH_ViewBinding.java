/*
 * Sets LearnModuleFirstImageVH's choose-age layout, title text, banner frame and carousel to the
 * views with ids lv_choose_age, tv_title, layout_frame and banner under the source view; each
 * lookup fails with an exception if the view is absent or of the wrong type. unbind nulls those
 * four fields and may run only once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;
import com.fz.module.learn.common.ui.FZConvenientBanner;

public class LearnModuleFirstImageVH_ViewBinding implements Unbinder {
  private LearnModuleFirstImageVH target;

  public LearnModuleFirstImageVH_ViewBinding(LearnModuleFirstImageVH target, View source) {
    this.target = target;

    target.mLayoutChooseAge = Utils.findRequiredViewAsType(source, R.id.lv_choose_age, "field 'mLayoutChooseAge'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'mFrameLayout'", FrameLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", FZConvenientBanner.class);
  }

  @Override
  public void unbind() {
    LearnModuleFirstImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutChooseAge = null;
    target.mTvTitle = null;
    target.mFrameLayout = null;
    target.mBanner = null;
  }
}
