/*
 * Looks up TollLearnPlanItemVH's five views by id in a source view and stores them in the holder's
 * fields. unbind nulls those fields and drops the holder, and it may run only once.
 */
package com.fz.module.learn.home.viewholder.learnPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class TollLearnPlanItemVH_ViewBinding implements Unbinder {
  private TollLearnPlanItemVH target;

  @UiThread
  public TollLearnPlanItemVH_ViewBinding(TollLearnPlanItemVH target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type; the quoted field name identifies which
    // lookup failed.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTimeExpired = Utils.findRequiredViewAsType(source, R.id.tv_time_expired, "field 'mTvTimeExpired'", TextView.class);
    target.mTvPlanStatus = Utils.findRequiredViewAsType(source, R.id.tv_plan_status, "field 'mTvPlanStatus'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    TollLearnPlanItemVH target = this.target;
    // Guards against a second unbind, which would otherwise find no holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call reaches the exception above.
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
    target.mTvTimeExpired = null;
    target.mTvPlanStatus = null;
    target.mTvProgress = null;
  }
}
