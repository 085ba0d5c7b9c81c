/*
 * Connects AddTaskCourseVH's view fields to views inside the source view and routes remove-icon
 * clicks to onViewClicked through a debouncing listener. unbind reverses this, and a second call
 * throws IllegalStateException because target is already null.
 */
package refactor.business.classTask.addTask;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class AddTaskCourseVH_ViewBinding implements Unbinder {
  private AddTaskCourseVH target;

  private View imgRemoveView;

  public AddTaskCourseVH_ViewBinding(final AddTaskCourseVH target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_remove, "field 'mImgRemove' and method 'onViewClicked'");
    target.mImgRemove = Utils.castView(view, R.id.img_remove, "field 'mImgRemove'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    imgRemoveView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddTaskCourseVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mImgRemove = null;
    target.mTvTag = null;
    target.mTvCourseTitle = null;
    target.mLayoutCover = null;

    // Detaching the listener drops the anonymous listener's reference to the holder.
    imgRemoveView.setOnClickListener(null);
    imgRemoveView = null;
  }
}
