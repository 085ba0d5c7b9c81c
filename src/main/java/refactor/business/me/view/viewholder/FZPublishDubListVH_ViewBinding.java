/*
 * Finds each view an FZPublishDubListVH uses by its id in the source view and stores it in the
 * holder's matching field. unbind later sets those fields back to null. findRequiredViewAsType
 * throws when an id is missing or the view has the wrong class, and its message carries the quoted
 * field name.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPublishDubListVH_ViewBinding implements Unbinder {
  private FZPublishDubListVH target;

  public FZPublishDubListVH_ViewBinding(FZPublishDubListVH target, View source) {
    this.target = target;

    target.mImgDubCover = Utils.findRequiredViewAsType(source, R.id.img_dub_cover, "field 'mImgDubCover'", ImageView.class);
    target.mTvDubName = Utils.findRequiredViewAsType(source, R.id.tv_dub_name, "field 'mTvDubName'", TextView.class);
    target.mTvDubTime = Utils.findRequiredViewAsType(source, R.id.tv_dub_time, "field 'mTvDubTime'", TextView.class);
    target.mTvCountPraise = Utils.findRequiredViewAsType(source, R.id.tv_count_praise, "field 'mTvCountPraise'", TextView.class);
    target.mTvCountComment = Utils.findRequiredViewAsType(source, R.id.tv_count_comment, "field 'mTvCountComment'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    FZPublishDubListVH target = this.target;
    // unbind may run only once, because the first call clears target and a second call hits this
    // check and throws. target is cleared before the fields, so this binding no longer refers to
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgDubCover = null;
    target.mTvDubName = null;
    target.mTvDubTime = null;
    target.mTvCountPraise = null;
    target.mTvCountComment = null;
    target.mTvScore = null;
  }
}
