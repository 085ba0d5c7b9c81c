/*
 * Looks up LearnPlanItemVH's four views by id in a source view and stores them in the holder's
 * fields; unbind clears those fields and drops the holder.
 */
package com.fz.module.learn.home.viewholder.learnPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnPlanItemVH_ViewBinding implements Unbinder {
  private LearnPlanItemVH target;

  @UiThread
  public LearnPlanItemVH_ViewBinding(LearnPlanItemVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // field name is given for the message.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnPlanItemVH target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
    target.mTvDays = null;
    target.mTvProgress = null;
  }
}
