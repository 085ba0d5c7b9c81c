/*
 * Looks up the title, the see-more text and the two divider views of an FZPersonSpecialColVH by id
 * in the source view, and assigns them to its fields. It throws if any view is missing, or if
 * either text view is not a TextView. unbind, permitted once, nulls all four fields so the holder
 * stops referring to that view tree.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPersonSpecialColVH_ViewBinding implements Unbinder {
  private FZPersonSpecialColVH target;

  public FZPersonSpecialColVH_ViewBinding(FZPersonSpecialColVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'mTvSeeMore'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, com.fz.peiyin.R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
  }

  @Override
  public void unbind() {
    FZPersonSpecialColVH target = this.target;
    // A null target means unbind already ran; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSeeMore = null;
    target.mLine1 = null;
    target.mLine2 = null;
  }
}
