/*
 * Connects a LearnPlanReportCountVH to its item view by looking up each bound field by resource id
 * and casting it to its widget type. Both image views forward their clicks to the holder's
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package com.fz.module.learn.learnPlan.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnPlanReportCountVH_ViewBinding implements Unbinder {
  private LearnPlanReportCountVH target;

  private View seeUnKnowWordView;

  private View openVipView;

  public LearnPlanReportCountVH_ViewBinding(final LearnPlanReportCountVH target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, so a renamed view fails at bind
    // time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_see_un_know_word, "field 'mImgSeeUnKnowWord' and method 'onViewClicked'");
    target.mImgSeeUnKnowWord = Utils.castView(view, R.id.img_see_un_know_word, "field 'mImgSeeUnKnowWord'", ImageView.class);
    // The raw view is kept so that unbind can detach its listener later.
    seeUnKnowWordView = view;
    // The debouncing listener ignores further clicks until a posted task re-enables it, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_open_vip, "field 'mImgOpenVip' and method 'onViewClicked'");
    target.mImgOpenVip = Utils.castView(view, R.id.img_open_vip, "field 'mImgOpenVip'", ImageView.class);
    openVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LearnPlanReportCountVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the exception above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvCount = null;
    target.mTvUnit = null;
    target.mImgSeeUnKnowWord = null;
    target.mImgOpenVip = null;

    seeUnKnowWordView.setOnClickListener(null);
    seeUnKnowWordView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
  }
}
