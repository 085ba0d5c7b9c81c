/*
 * Connects FZMedalShowHasBeenVH's image and limit label to the img and tv_limit views in the row,
 * throwing if either is absent or has the wrong type.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMedalShowHasBeenVH_ViewBinding implements Unbinder {
  private FZMedalShowHasBeenVH target;

  public FZMedalShowHasBeenVH_ViewBinding(FZMedalShowHasBeenVH target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    FZMedalShowHasBeenVH target = this.target;
    // target is cleared below, so calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvLimit = null;
  }
}
