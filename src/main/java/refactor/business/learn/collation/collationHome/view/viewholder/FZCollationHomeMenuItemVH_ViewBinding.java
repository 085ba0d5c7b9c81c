/*
 * Binds the seven row views of FZCollationHomeMenuItemVH by id and clears them on unbind.
 * mViewSplit and mViewLine are plain View lookups; the others are checked against TextView or
 * ImageView.
 */
package refactor.business.learn.collation.collationHome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCollationHomeMenuItemVH_ViewBinding implements Unbinder {
  private FZCollationHomeMenuItemVH target;

  /**
   * Each lookup throws if its id is missing from the row layout, so binding fails at once rather
   * than at the first updateView.
   */
  public FZCollationHomeMenuItemVH_ViewBinding(FZCollationHomeMenuItemVH target, View source) {
    this.target = target;

    target.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvLesson = Utils.findRequiredViewAsType(source, R.id.tv_lesson, "field 'mTvLesson'", TextView.class);
    target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvPage'", TextView.class);
    target.mTvReadFree = Utils.findRequiredViewAsType(source, R.id.tv_read_free, "field 'mTvReadFree'", TextView.class);
    target.mImgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'mImgLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZCollationHomeMenuItemVH target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are null, so updateView must not run on an unbound row.
    target.mViewSplit = null;
    target.mTvUnit = null;
    target.mViewLine = null;
    target.mTvLesson = null;
    target.mTvPage = null;
    target.mTvReadFree = null;
    target.mImgLock = null;
  }
}
