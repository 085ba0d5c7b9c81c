/*
 * Connects a LearnPlanReportShowVH to its item views: the constructor fills each field from the
 * source view by id and type and hooks the open-VIP button to the holder's onViewClicked. unbind
 * clears the fields and removes that listener, and it can succeed only once.
 */
package refactor.business.learnPlan.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanReportShowVH_ViewBinding implements Unbinder {
  private LearnPlanReportShowVH target;

  private View viewTvOpenVip;

  public LearnPlanReportShowVH_ViewBinding(final LearnPlanReportShowVH target, View source) {
    this.target = target;

    View view;
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mLayoutOpenVip = Utils.findRequiredViewAsType(source, R.id.layout_open_vip, "field 'mLayoutOpenVip'", LinearLayout.class);
    // The mask needs no particular class, so it is looked up as a plain View without a cast check.
    target.mViewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask'");
    target.mTvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'mTvPlayCount'", TextView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mTvCourseSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_course_subtitle, "field 'mTvCourseSubtitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The open-VIP button has no field in the holder; it is looked up only to receive the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClicked'");
    viewTvOpenVip = view;
    // The debouncing listener ignores a click that follows too closely after the previous one, so
    // one tap opens one purchase screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LearnPlanReportShowVH target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mLayoutOpenVip = null;
    target.mViewMask = null;
    target.mTvPlayCount = null;
    target.mTvCourseTitle = null;
    target.mTvCourseSubtitle = null;
    target.mTvTitle = null;

    // The listener captured the holder, so removing it lets the button stop referencing the
    // holder.
    viewTvOpenVip.setOnClickListener(null);
    viewTvOpenVip = null;
  }
}
