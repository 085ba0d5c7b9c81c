/*
 * ButterKnife binding that fills the delete bar's three view fields from a view tree and clears
 * them on unbind. Click listeners are not set here; attachToGroup adds them. Each lookup throws if
 * the id is missing, typed lookups also throw on a wrong view type, and a second unbind throws.
 */
package refactor.business.main.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHistoryDelVH_ViewBinding implements Unbinder {
  private FZHistoryDelVH target;

  public FZHistoryDelVH_ViewBinding(FZHistoryDelVH target, View source) {
    this.target = target;

    target.vSelectAll = Utils.findRequiredView(source, R.id.ll_select_all, "field 'vSelectAll'");
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  public void unbind() {
    FZHistoryDelVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind hits the exception above.
    this.target = null;

    target.vSelectAll = null;
    target.ivSelectAll = null;
    target.tvDel = null;
  }
}
