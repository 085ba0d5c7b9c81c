/*
 * Binds the single text view of an FZTextMoreVH by id and throws if it is missing or not a
 * TextView. unbind nulls the field and throws if it is called a second time.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTextMoreVH_ViewBinding implements Unbinder {
  private FZTextMoreVH target;

  public FZTextMoreVH_ViewBinding(FZTextMoreVH target, View source) {
    this.target = target;

    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
  }

  @Override
  public void unbind() {
    FZTextMoreVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
  }
}
