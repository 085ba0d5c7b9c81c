/*
 * Binds the video player, dub panel, cover image and start button of a FZOCourseVideoVH by
 * resource id and type, and fails when the binding is built if the layout lacks any of them. The
 * start button also forwards its taps to the holder's onClick through a debouncing listener, which
 * drops taps arriving before the previous one has been handled. unbind clears the four fields and
 * detaches that listener, and it can run only once.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.video.view.FZVideoView;

public class FZOCourseVideoVH_ViewBinding implements Unbinder {
  private FZOCourseVideoVH target;

  /**
   * The start button, kept so that unbind can remove its listener.
   */
  private View clickView;

  public FZOCourseVideoVH_ViewBinding(final FZOCourseVideoVH target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FZVideoView.class);
    target.layoutDub = Utils.findRequiredViewAsType(source, R.id.layoutDub, "field 'layoutDub'", LinearLayout.class);
    target.imgCourseBg = Utils.findRequiredViewAsType(source, R.id.imgCourseBg, "field 'imgCourseBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnStartDub, "field 'btnStartDub' and method 'onClick'");
    target.btnStartDub = Utils.castView(view, R.id.btnStartDub, "field 'btnStartDub'", LinearLayout.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZOCourseVideoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.layoutDub = null;
    target.imgCourseBg = null;
    target.btnStartDub = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
