/*
 * Binds the title view of an FZTitleFansVH by id and throws if it is missing or not a TextView.
 * unbind nulls it once, and a repeated call throws.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTitleFansVH_ViewBinding implements Unbinder {
  private FZTitleFansVH target;

  public FZTitleFansVH_ViewBinding(FZTitleFansVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZTitleFansVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
