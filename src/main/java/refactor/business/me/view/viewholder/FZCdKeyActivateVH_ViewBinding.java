/*
 * Binds FZCdKeyActivateVH to its card through ButterKnife. The constructor finds the title, code,
 * validity, count, unit and background-container views by id. unbind nulls all six and can be
 * called only once.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCdKeyActivateVH_ViewBinding implements Unbinder {
  private FZCdKeyActivateVH target;

  /**
   * Each findRequiredViewAsType call throws if its id is missing or the view has another class.
   * The card layout must provide all six ids, with lv_img_right as a LinearLayout.
   */
  public FZCdKeyActivateVH_ViewBinding(FZCdKeyActivateVH target, View source) {
    this.target = target;

    target.tvCdkeyTitle = Utils.findRequiredViewAsType(source, R.id.tv_cdkey_title, "field 'tvCdkeyTitle'", TextView.class);
    target.tvCdkeyId = Utils.findRequiredViewAsType(source, R.id.tv_cdkey_id, "field 'tvCdkeyId'", TextView.class);
    target.tvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tvExpirationDate, "field 'tvExpirationDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_coupons_count, "field 'tvCount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_coupons_unit, "field 'tvUnit'", TextView.class);
    target.lvRightImg = Utils.findRequiredViewAsType(source, R.id.lv_img_right, "field 'lvRightImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before the fields makes any later unbind throw "Bindings already cleared.".
    FZCdKeyActivateVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCdkeyTitle = null;
    target.tvCdkeyId = null;
    target.tvExpirationDate = null;
    target.tvCount = null;
    target.tvUnit = null;
    target.lvRightImg = null;
  }
}
