/*
 * Assigns the title, see-more text and two divider views of an FZPersonStrategyVH from a source
 * view by id, throwing if any is absent or a text view has the wrong class. unbind may run once:
 * it detaches the holder and nulls all four fields so they no longer point into the old layout.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPersonStrategyVH_ViewBinding implements Unbinder {
  private FZPersonStrategyVH target;

  public FZPersonStrategyVH_ViewBinding(FZPersonStrategyVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'mTvSeeMore'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, com.fz.peiyin.R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
  }

  @Override
  public void unbind() {
    FZPersonStrategyVH target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSeeMore = null;
    target.mLine1 = null;
    target.mLine2 = null;
  }
}
