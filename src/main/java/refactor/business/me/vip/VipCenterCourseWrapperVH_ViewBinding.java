/*
 * Wires the views of the course-section layout into the holder's fields and clears them again. The
 * constructor looks up each id in source, checks its type and stores it on target. unbind drops
 * the target reference and nulls every field, and it may run only once.
 */
package refactor.business.me.vip;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class VipCenterCourseWrapperVH_ViewBinding implements Unbinder {
  private VipCenterCourseWrapperVH target;

  public VipCenterCourseWrapperVH_ViewBinding(VipCenterCourseWrapperVH target, View source) {
    this.target = target;

    // view_line is stored as a plain View, so no type check applies to it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", RelativeLayout.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    target.mPbRefresh = Utils.findRequiredViewAsType(source, R.id.pb_refresh, "field 'mPbRefresh'", ProgressBar.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VipCenterCourseWrapperVH target = this.target;
    // A second unbind reaches this throw, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLine = null;
    target.mTvTitle = null;
    target.mRvCourse = null;
    target.mLayoutMore = null;
    target.mTvRefresh = null;
    target.mPbRefresh = null;
    target.mLayoutRefresh = null;
  }
}
