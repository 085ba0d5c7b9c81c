/*
 * Generated ButterKnife binding for the task card holder, created when FZTaskItemVH.findView calls
 * ButterKnife.bind. The constructor assigns all seventeen annotated fields from the item view by
 * id, and unbind sets the same fields to null, after which the holder keeps no view references.
 * unbind may run only once, and the target reference records whether it has run.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class FZTaskItemVH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private FZTaskItemVH target;

  /**
   * Every lookup is required: a missing id throws at bind time and names the field in the message,
   * so layout ids must stay in step with these fields.
   */
  public FZTaskItemVH_ViewBinding(FZTaskItemVH target, View source) {
    this.target = target;

    // The spacer and divider are held as plain Views, so no type check is done for them.
    target.mViewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'mViewSpace'");
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'mLayoutTime'", LinearLayout.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mImgEnd = Utils.findRequiredViewAsType(source, R.id.img_end, "field 'mImgEnd'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    // The progress ring is cast to the third-party CircularSeekBar, so the layout must use that
    // class at this id.
    target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mCircleProgress'", CircularSeekBar.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    target.mImgYes = Utils.findRequiredViewAsType(source, R.id.img_yes, "field 'mImgYes'", ImageView.class);
    target.mLayoutCardInfo = Utils.findRequiredViewAsType(source, R.id.layout_card_info, "field 'mLayoutCardInfo'", LinearLayout.class);
    target.mTvHasReport = Utils.findRequiredViewAsType(source, R.id.tv_has_report, "field 'mTvHasReport'", TextView.class);
    target.mTvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'mTvTaskType'", TextView.class);
  }

  @Override
  public void unbind() {
    FZTaskItemVH target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewSpace = null;
    target.mTvTime = null;
    target.mLayoutTime = null;
    target.mViewLine = null;
    target.mImgCover = null;
    target.mImgEnd = null;
    target.mTvName = null;
    target.mTvCount = null;
    target.mTvEndTime = null;
    target.mTvProgress = null;
    target.mCircleProgress = null;
    target.mLayoutTitle = null;
    target.mLayoutInfo = null;
    target.mImgYes = null;
    target.mLayoutCardInfo = null;
    target.mTvHasReport = null;
    target.mTvTaskType = null;
  }
}
