/*
 * ButterKnife binding for FZStrategyContentVH. The constructor looks up the play-progress view,
 * the two title texts, the detail text and the lock image in the source view and assigns them to
 * the holder's fields. It fails if any id is missing or has the wrong type. unbind nulls all five
 * fields so the holder no longer references those views.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.business.me.purchase.view.FZPlayProgressView;

public class FZStrategyContentVH_ViewBinding implements Unbinder {
  private FZStrategyContentVH target;

  public FZStrategyContentVH_ViewBinding(FZStrategyContentVH target, View source) {
    this.target = target;

    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.play_progress_view, "field 'mPlayView'", FZPlayProgressView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvVideoTitle'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mImgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'mImgLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    // unbind can succeed only once; a second call finds target null and throws
    // IllegalStateException.
    FZStrategyContentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayView = null;
    target.mTvCourseName = null;
    target.mTvVideoTitle = null;
    target.mTvDetail = null;
    target.mImgLock = null;
  }
}
