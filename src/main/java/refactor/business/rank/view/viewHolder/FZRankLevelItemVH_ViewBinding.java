/*
 * Looks up textName for FZRankLevelItemVH and assigns it, throwing if the id is absent from the
 * source view. unbind nulls the field and throws on a second call.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZRankLevelItemVH_ViewBinding implements Unbinder {
  private FZRankLevelItemVH target;

  public FZRankLevelItemVH_ViewBinding(FZRankLevelItemVH target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZRankLevelItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
  }
}
