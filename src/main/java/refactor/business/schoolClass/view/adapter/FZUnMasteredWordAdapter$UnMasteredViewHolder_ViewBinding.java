/*
 * Binds the four views of an unmastered-word row to the holder's fields by id. Each view is cast
 * to its field type, and the lookup fails on a missing id. unbind nulls the fields again.
 */
package refactor.business.schoolClass.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZUnMasteredWordAdapter$UnMasteredViewHolder_ViewBinding implements Unbinder {
  private FZUnMasteredWordAdapter.UnMasteredViewHolder target;

  public FZUnMasteredWordAdapter$UnMasteredViewHolder_ViewBinding(
      FZUnMasteredWordAdapter.UnMasteredViewHolder target, View source) {
    this.target = target;

    target.mImgSource = Utils.findRequiredViewAsType(source, R.id.img_source, "field 'mImgSource'", ImageView.class);
    target.mTvWordText = Utils.findRequiredViewAsType(source, R.id.tv_word_text, "field 'mTvWordText'", TextView.class);
    target.mTvPronounce = Utils.findRequiredViewAsType(source, R.id.tv_pronounce, "field 'mTvPronounce'", TextView.class);
    target.mImgRecord = Utils.findRequiredViewAsType(source, R.id.img_recorded, "field 'mImgRecord'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZUnMasteredWordAdapter.UnMasteredViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the target. The reference is dropped
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSource = null;
    target.mTvWordText = null;
    target.mTvPronounce = null;
    target.mImgRecord = null;
  }
}
