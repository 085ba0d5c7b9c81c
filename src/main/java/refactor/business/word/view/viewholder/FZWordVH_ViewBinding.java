/*
 * Wires FZWordVH's view fields to the views inside an inflated row and clears them again on
 * unbind. The constructor looks up each of the six views by id under the source view and casts it
 * to the field's type, failing if one is absent or of another type.
 */
package refactor.business.word.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZWordVH_ViewBinding implements Unbinder {
  private FZWordVH target;

  public FZWordVH_ViewBinding(FZWordVH target, View source) {
    this.target = target;

    target.mImgSpeak = Utils.findRequiredViewAsType(source, R.id.img_speak, "field 'mImgSpeak'", ImageView.class);
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mTvPhonetic = Utils.findRequiredViewAsType(source, R.id.tv_phonetic, "field 'mTvPhonetic'", TextView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    target.mTvMeaingGuid = Utils.findRequiredViewAsType(source, R.id.tv_meaning_btn, "field 'mTvMeaingGuid'", TextView.class);
    target.mTvMeaingContent = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'mTvMeaingContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FZWordVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the exception above.
    this.target = null;

    target.mImgSpeak = null;
    target.mTvWord = null;
    target.mTvPhonetic = null;
    target.mTvAction = null;
    target.mTvMeaingGuid = null;
    target.mTvMeaingContent = null;
  }
}
