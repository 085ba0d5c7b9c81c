/*
 * Connects BaseLearnPlanCourseVH's view fields to the views in a row by resource ID, and clears
 * them again on unbind. The constructor does every lookup at once, and unbind may run only once
 * per binding object.
 */
package refactor.business.learnPlan.home.myPlan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class BaseLearnPlanCourseVH_ViewBinding implements Unbinder {
  private BaseLearnPlanCourseVH target;

  /**
   * Each lookup throws, naming the field, if the ID is missing or the view has a different type.
   * The row layout must therefore contain all eleven views.
   */
  public BaseLearnPlanCourseVH_ViewBinding(BaseLearnPlanCourseVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvCourseLen = Utils.findRequiredViewAsType(source, R.id.tv_course_len, "field 'mTvCourseLen'", TextView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", FrameLayout.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    // view_mask is taken as a plain View, so any view type is accepted there.
    target.mViewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask'");
    target.mImgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'mImgLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseLearnPlanCourseVH target = this.target;
    // A second unbind fails fast instead of silently nulling an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes the check above trip on a later call.
    this.target = null;

    // After this the holder's view fields are null, and updateView must not run on it.
    target.mImgCover = null;
    target.mTvStatus = null;
    target.mImgIcon = null;
    target.mTvCount = null;
    target.mTvCourseLen = null;
    target.mLayoutCover = null;
    target.mTvCourseTitle = null;
    target.mTvCompleteCount = null;
    target.mTvDescription = null;
    target.mViewMask = null;
    target.mImgLock = null;
  }
}
