/*
 * Fills FZGroupSelectVH's three view fields by looking up each id in the row view. Each lookup
 * fails at once if the view is missing or has the wrong type. unbind nulls the fields again.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGroupSelectVH_ViewBinding implements Unbinder {
  private FZGroupSelectVH target;

  public FZGroupSelectVH_ViewBinding(FZGroupSelectVH target, View source) {
    this.target = target;

    target.mImgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'mImgSelect'", ImageView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZGroupSelectVH target = this.target;
    // target is nulled on the first call, so a repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSelect = null;
    target.mImgHead = null;
    target.mTvName = null;
  }
}
