/*
 * Finds the medal image and title views of an FZRecentMedalVH by id and assigns them to its
 * fields. It throws if either view is missing or has the wrong class. unbind nulls both fields and
 * may be called only once.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZRecentMedalVH_ViewBinding implements Unbinder {
  private FZRecentMedalVH target;

  public FZRecentMedalVH_ViewBinding(FZRecentMedalVH target, View source) {
    this.target = target;

    target.imgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'imgMedal'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZRecentMedalVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMedal = null;
    target.tvTitle = null;
  }
}
