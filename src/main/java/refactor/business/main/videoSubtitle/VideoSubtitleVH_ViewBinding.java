/*
 * Binds twelve child views of an item view to fields of VideoSubtitleVH and later clears them,
 * following the Butter Knife Unbinder contract. The constructor looks up each view by resource id,
 * checks or casts its type and stores it on the target. unbind then drops the target and nulls
 * every field it set, so the holder keeps no view references afterwards.
 */
package refactor.business.main.videoSubtitle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import videocontroller.component.PrepareView;

public class VideoSubtitleVH_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; a null value marks the bindings as already cleared.
   */
  private VideoSubtitleVH target;

  /**
   * Each required lookup fails with an exception that names the field from its description string
   * when the id is missing from source or has a different view type, so the layout must contain
   * all twelve ids.
   */
  public VideoSubtitleVH_ViewBinding(VideoSubtitleVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", RelativeLayout.class);
    target.mTvSrt = Utils.findRequiredViewAsType(source, R.id.tv_srt, "field 'mTvSrt'", TextView.class);
    target.mTvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'mTvTranslate'", TextView.class);
    target.mLayoutSrt = Utils.findRequiredViewAsType(source, R.id.layout_srt, "field 'mLayoutSrt'", LinearLayout.class);
    // Bound as a plain View, so no type is checked for this id.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mVideoView'", FrameLayout.class);
    target.mPrepareView = Utils.findRequiredViewAsType(source, R.id.prepare_view, "field 'mPrepareView'", PrepareView.class);
    target.tvOpenDetail = Utils.findRequiredViewAsType(source, R.id.tv_open_detail, "field 'tvOpenDetail'", TextView.class);
    target.llNeedBuy = Utils.findRequiredViewAsType(source, R.id.ll_need_buy, "field 'llNeedBuy'", LinearLayout.class);
    target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoSubtitleVH target = this.target;
    // A second unbind call throws instead of silently doing nothing, so each binding may be
    // unbound once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are nulled, so this binding object holds no
    // reference to the holder once unbind returns.
    this.target = null;

    target.mImgCover = null;
    target.mTvCourseTitle = null;
    target.mLayoutCover = null;
    target.mTvSrt = null;
    target.mTvTranslate = null;
    target.mLayoutSrt = null;
    target.mViewLine = null;
    target.mVideoView = null;
    target.mPrepareView = null;
    target.tvOpenDetail = null;
    target.llNeedBuy = null;
    target.tvSeeDetail = null;
  }
}
