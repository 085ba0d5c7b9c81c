/*
 * Binds the views of a LearnPlanHomeActivity layout to the activity's fields, wires three
 * clickable views to its onViewClicked handler, and undoes all of it in unbind. The constructor
 * looks up each required view by resource id inside the given source view, casts it to the field's
 * type and stores it on the target. Views that get a debouncing click listener are also kept in
 * private fields so that unbind can detach them. unbind may run only once: it nulls the target's
 * fields and the listeners, and a second call throws.
 */
package com.fz.module.learn.learnPlan.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fz.module.learn.R;

public class LearnPlanHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a repeated unbind call is detected.
   */
  private LearnPlanHomeActivity target;

  /**
   * Kept only so unbind can clear the click listener; the same holds for the other two view
   * fields.
   */
  private View viewImgBack;

  private View viewTvManage;

  private View viewImgTitleLeft;

  public LearnPlanHomeActivity_ViewBinding(final LearnPlanHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutAllPlan = Utils.findRequiredViewAsType(source, R.id.layout_all_plan, "field 'mLayoutAllPlan'", FrameLayout.class);
    // img_back backs both a field and the click handler, so it is found once, cast to ImageView
    // for the field and reused for the listener; a missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops clicks that come in quick succession before they reach
    // onViewClicked. All three listeners share that handler, which has to tell the views apart by
    // the v it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'mTvManage' and method 'onViewClicked'");
    target.mTvManage = Utils.castView(view, R.id.tv_manage, "field 'mTvManage'", TextView.class);
    viewTvManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutHasPlan = Utils.findRequiredViewAsType(source, R.id.layout_has_plan, "field 'mLayoutHasPlan'", LinearLayout.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", FrameLayout.class);
    // Stored as a plain View, so no cast is done for the toolbar.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // img_title_left is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.img_title_left, "method 'onViewClicked'");
    viewImgTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LearnPlanHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind throw instead of running
    // twice.
    this.target = null;

    target.mLayoutAllPlan = null;
    target.mImgBack = null;
    target.mTabs = null;
    target.mTvManage = null;
    target.mViewPager = null;
    target.mLayoutHasPlan = null;
    target.mLayoutRoot = null;
    target.mLayoutToolbar = null;
    target.mTvTitle = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes that captured target.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvManage.setOnClickListener(null);
    viewTvManage = null;
    viewImgTitleLeft.setOnClickListener(null);
    viewImgTitleLeft = null;
  }
}
