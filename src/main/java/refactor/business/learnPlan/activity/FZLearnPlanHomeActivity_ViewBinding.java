/*
 * Binds FZLearnPlanHomeActivity's five view fields to views found by id under source, and sends
 * imgBack clicks to target.onClick through a debouncing listener. unbind clears those fields and
 * the click listener and can run only once per binding, because it nulls target.
 */
package refactor.business.learnPlan.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZLearnPlanHomeActivity_ViewBinding implements Unbinder {
  private FZLearnPlanHomeActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewImgBack;

  /**
   * Each findRequired lookup throws when the id is missing or has the wrong type, so the layout
   * must contain all six ids.
   */
  public FZLearnPlanHomeActivity_ViewBinding(final FZLearnPlanHomeActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", FZTopTabBar.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    viewImgBack = view;
    // The debouncing listener ignores clicks that come right after another, so quick repeat taps
    // on back call finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FZLearnPlanHomeActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.layoutTop = null;
    target.topBar = null;
    target.btnEdit = null;
    target.viewpager = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
