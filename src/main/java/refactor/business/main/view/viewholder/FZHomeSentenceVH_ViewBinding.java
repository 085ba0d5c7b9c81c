/*
 * Binds the cover image, title and count views of an FZHomeSentenceVH from its inflated layout and
 * nulls them on unbind. Lookups are required and typed, so a missing id or a mismatched view class
 * throws at construction. Unbinding twice throws because target is cleared on the first call.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeSentenceVH_ViewBinding implements Unbinder {
  private FZHomeSentenceVH target;

  public FZHomeSentenceVH_ViewBinding(FZHomeSentenceVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvSentenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_sentence_title, "field 'mTvSentenceTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FZHomeSentenceVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvSentenceTitle = null;
    target.mTvCount = null;
  }
}
