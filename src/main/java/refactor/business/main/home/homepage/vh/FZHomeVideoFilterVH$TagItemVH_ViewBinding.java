/*
 * Looks up a tag row holder's text view by id when constructed and sets it back to null on unbind.
 */
package refactor.business.main.home.homepage.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeVideoFilterVH$TagItemVH_ViewBinding implements Unbinder {
  private FZHomeVideoFilterVH.TagItemVH target;

  /**
   * Throws if the row has no view with that id, or if that view is not a TextView.
   */
  public FZHomeVideoFilterVH$TagItemVH_ViewBinding(FZHomeVideoFilterVH.TagItemVH target,
      View source) {
    this.target = target;

    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    FZHomeVideoFilterVH.TagItemVH target = this.target;
    // target is cleared before the field, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTag = null;
  }
}
