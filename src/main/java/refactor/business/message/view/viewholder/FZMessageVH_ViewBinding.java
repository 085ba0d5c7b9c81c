/*
 * Attaches FZMessageVH's nine view fields to views found by id under the source view, and clears
 * them again in unbind. ButterKnife's findRequiredView helpers throw when an id is missing or has
 * the wrong type, and the "field '...'" string names the field in that error. unbind works once; a
 * second call throws.
 */
package refactor.business.message.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.emoji.EmojiTextView;

public class FZMessageVH_ViewBinding implements Unbinder {
  private FZMessageVH target;

  public FZMessageVH_ViewBinding(FZMessageVH target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", EmojiTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'mTvDraft'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mImgWrong = Utils.findRequiredViewAsType(source, R.id.img_wrong, "field 'mImgWrong'", ImageView.class);
    target.mImgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'mImgMedal'", ImageView.class);
    // mLine is looked up as a plain View, with no type check.
    target.mLine = Utils.findRequiredView(source, R.id.view_line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a repeated unbind fails at the null check instead of
    // nulling the fields again.
    FZMessageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvCount = null;
    target.mTvDraft = null;
    target.mImgHead = null;
    target.mImgWrong = null;
    target.mImgMedal = null;
    target.mLine = null;
  }
}
