/*
 * Connects a LearnPlanReportShowVH to its item view. The constructor finds each annotated view in
 * source and stores it in the holder's fields. It also registers a debounced click on the open-VIP
 * text that calls onViewClicked. unbind can succeed once per instance; it nulls those fields and
 * removes the listener.
 */
package com.fz.module.learn.learnPlan.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnPlanReportShowVH_ViewBinding implements Unbinder {
  private LearnPlanReportShowVH target;

  private View openVipView;

  public LearnPlanReportShowVH_ViewBinding(final LearnPlanReportShowVH target, View source) {
    this.target = target;

    View view;
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mLayoutOpenVip = Utils.findRequiredViewAsType(source, R.id.layout_open_vip, "field 'mLayoutOpenVip'", LinearLayout.class);
    // mViewMask is a plain View, so only its presence is checked, not its class.
    target.mViewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask'");
    target.mTvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'mTvPlayCount'", TextView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mTvCourseSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_course_subtitle, "field 'mTvCourseSubtitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_open_vip has no field; its view is kept only in openVipView so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClicked'");
    openVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LearnPlanReportShowVH target = this.target;
    // A second unbind throws here instead of reaching openVipView, which the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mLayoutOpenVip = null;
    target.mViewMask = null;
    target.mTvPlayCount = null;
    target.mTvCourseTitle = null;
    target.mTvCourseSubtitle = null;
    target.mTvTitle = null;

    openVipView.setOnClickListener(null);
    openVipView = null;
  }
}
