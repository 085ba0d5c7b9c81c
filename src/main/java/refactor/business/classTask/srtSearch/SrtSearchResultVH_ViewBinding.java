/*
 * Binds the row's views into SrtSearchResultVH. The constructor looks up every @BindView field of
 * the holder by id in source, and Butter Knife's required lookups throw if a view is missing or of
 * the wrong type. Clicks on img_check go through a DebouncingOnClickListener to onViewClicked.
 * unbind reverses all of this, and a second unbind throws.
 */
package refactor.business.classTask.srtSearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class SrtSearchResultVH_ViewBinding implements Unbinder {
  private SrtSearchResultVH target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View imgCheckView;

  public SrtSearchResultVH_ViewBinding(final SrtSearchResultVH target, View source) {
    this.target = target;

    View view;
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    // One lookup serves both the mImgCheck field and the click handler, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.img_check, "field 'mImgCheck' and method 'onViewClicked'");
    target.mImgCheck = Utils.castView(view, R.id.img_check, "field 'mImgCheck'", ImageView.class);
    imgCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTvArrangementCount = Utils.findRequiredViewAsType(source, R.id.tv_arrangement_count, "field 'mTvArrangementCount'", TextView.class);
    target.mTvSrt = Utils.findRequiredViewAsType(source, R.id.tv_srt, "field 'mTvSrt'", TextView.class);
    target.mTvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'mTvTranslate'", TextView.class);
    target.mTvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'mTvPlayCount'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvLastSrt = Utils.findRequiredViewAsType(source, R.id.tv_last_srt, "field 'mTvLastSrt'", TextView.class);
    target.mTvLastTranslate = Utils.findRequiredViewAsType(source, R.id.tv_last_translate, "field 'mTvLastTranslate'", TextView.class);
    target.mLayoutLastSrt = Utils.findRequiredViewAsType(source, R.id.layout_last_srt, "field 'mLayoutLastSrt'", LinearLayout.class);
    target.mTvNextSrt = Utils.findRequiredViewAsType(source, R.id.tv_next_srt, "field 'mTvNextSrt'", TextView.class);
    target.mTvNextTranslate = Utils.findRequiredViewAsType(source, R.id.tv_next_translate, "field 'mTvNextTranslate'", TextView.class);
    target.mLayoutNextSrt = Utils.findRequiredViewAsType(source, R.id.layout_next_srt, "field 'mLayoutNextSrt'", LinearLayout.class);
    target.mLayoutCover = Utils.findRequiredView(source, R.id.layout_cover, "field 'mLayoutCover'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
  }

  /**
   * target is cleared first, so a repeated unbind fails the null check instead of clearing fields
   * twice.
   */
  @Override
  public void unbind() {
    SrtSearchResultVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mImgCheck = null;
    target.mTvArrangementCount = null;
    target.mTvSrt = null;
    target.mTvTranslate = null;
    target.mTvPlayCount = null;
    target.mTvDuration = null;
    target.mTvLastSrt = null;
    target.mTvLastTranslate = null;
    target.mLayoutLastSrt = null;
    target.mTvNextSrt = null;
    target.mTvNextTranslate = null;
    target.mLayoutNextSrt = null;
    target.mLayoutCover = null;
    target.mViewLine = null;
    target.mTvCourseTitle = null;

    // The listener holds the holder, so it is detached before the view reference is dropped.
    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
  }
}
