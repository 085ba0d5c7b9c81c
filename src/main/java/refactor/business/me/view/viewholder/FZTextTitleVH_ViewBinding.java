/*
 * Binds the title view of an FZTextTitleVH by id and throws if it is missing or not a TextView.
 * unbind clears the field, and a second unbind throws because target is already null.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTextTitleVH_ViewBinding implements Unbinder {
  private FZTextTitleVH target;

  public FZTextTitleVH_ViewBinding(FZTextTitleVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZTextTitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
