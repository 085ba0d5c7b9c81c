/*
 * Binds FZCollectItemVH to its row through ButterKnife. The constructor finds the divider, icon,
 * title and count views by id. unbind releases all four and then rejects further calls.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCollectItemVH_ViewBinding implements Unbinder {
  private FZCollectItemVH target;

  public FZCollectItemVH_ViewBinding(FZCollectItemVH target, View source) {
    this.target = target;

    // The divider is looked up as a plain View, so only its presence is checked, not its class.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first means a second unbind throws instead of nulling fields again.
    FZCollectItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.imgLeft = null;
    target.textTitle = null;
    target.textNum = null;
  }
}
