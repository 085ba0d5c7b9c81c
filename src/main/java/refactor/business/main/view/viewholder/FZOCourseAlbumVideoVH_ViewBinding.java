/*
 * Binds the four views of an album-video row holder by resource id when the binding is
 * constructed, and clears them again on unbind so the holder stops holding the row's views. Every
 * lookup is the required kind, so a layout missing one of these ids fails at construction with a
 * message naming the field.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZOCourseAlbumVideoVH_ViewBinding implements Unbinder {
  private FZOCourseAlbumVideoVH target;

  public FZOCourseAlbumVideoVH_ViewBinding(FZOCourseAlbumVideoVH target, View source) {
    this.target = target;

    target.videoPosition = Utils.findRequiredViewAsType(source, R.id.video_position, "field 'videoPosition'", TextView.class);
    target.imgVipTip = Utils.findRequiredViewAsType(source, R.id.img_vip_tip, "field 'imgVipTip'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FZOCourseAlbumVideoVH target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPosition = null;
    target.imgVipTip = null;
    target.tvCourseTitle = null;
    target.rlVideo = null;
  }
}
