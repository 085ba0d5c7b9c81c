/*
 * Finds the banner, age-chooser layout and title views by id under the holder's root view and
 * assigns them to its fields. unbind nulls those fields and the host, so a second unbind throws
 * IllegalStateException.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fz.module.learn.R;

public class LearnModuleBannerVH_ViewBinding implements Unbinder {
  private LearnModuleBannerVH host;

  public LearnModuleBannerVH_ViewBinding(LearnModuleBannerVH host, View root) {
    this.host = host;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has another type.
    host.mBanner = Utils.findRequiredViewAsType(root, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    host.mLayoutChooseAge = Utils.findRequiredViewAsType(root, R.id.lv_choose_age, "field 'mLayoutChooseAge'", LinearLayout.class);
    host.mTvTitle = Utils.findRequiredViewAsType(root, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnModuleBannerVH host = this.host;
    // Clearing host first makes a repeated unbind fail instead of silently doing nothing.
    if (host == null) throw new IllegalStateException("Bindings already cleared.");
    this.host = null;

    host.mBanner = null;
    host.mLayoutChooseAge = null;
    host.mTvTitle = null;
  }
}
