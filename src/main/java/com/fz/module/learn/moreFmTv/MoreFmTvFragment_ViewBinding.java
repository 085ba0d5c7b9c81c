package com.fz.module.learn.moreFmTv;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the root, the category tabs and the pager of MoreFmTvFragment (and of its FM and TV subclasses).
 */
public class MoreFmTvFragment_ViewBinding implements Unbinder {
  private MoreFmTvFragment target;

  public MoreFmTvFragment_ViewBinding(MoreFmTvFragment target, View source) {
    this.target = target;

    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_more_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_more_content, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MoreFmTvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
