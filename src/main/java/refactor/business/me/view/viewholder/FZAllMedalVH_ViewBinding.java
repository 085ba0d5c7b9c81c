/*
 * Binds FZAllMedalVH to its cell through ButterKnife. The constructor finds the image, badge,
 * title and progress views by id and assigns them to the holder. unbind drops all four references
 * and can run only once.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZAllMedalVH_ViewBinding implements Unbinder {
  private FZAllMedalVH target;

  /**
   * Each lookup throws if the id is absent from the cell or the view has a different class. The
   * layout must therefore define all four ids with these view types.
   */
  public FZAllMedalVH_ViewBinding(FZAllMedalVH target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FZAllMedalVH target = this.target;
    // target is nulled before the fields, so a repeated unbind throws "Bindings already cleared."
    // rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvLimit = null;
    target.tvTitle = null;
    target.progress = null;
  }
}
