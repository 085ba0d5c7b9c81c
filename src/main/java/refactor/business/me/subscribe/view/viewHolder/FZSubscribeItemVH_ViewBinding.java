/*
 * Looks up the card's ten views by id in the inflated layout and stores them in the holder's
 * fields, then sets all of them to null on unbind. Each lookup fails at bind time if its id is
 * absent from the layout. The typed lookups also fail if the view is not of the declared class.
 */
package refactor.business.me.subscribe.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSubscribeItemVH_ViewBinding implements Unbinder {
  private FZSubscribeItemVH target;

  public FZSubscribeItemVH_ViewBinding(FZSubscribeItemVH target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.imgTV = Utils.findRequiredViewAsType(source, R.id.imgTV, "field 'imgTV'", ImageView.class);
    target.imgNew = Utils.findRequiredViewAsType(source, R.id.imgNew, "field 'imgNew'", ImageView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
    target.textTag = Utils.findRequiredViewAsType(source, R.id.textTag, "field 'textTag'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field 'textSubTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    // lineBottom is declared as a plain View, so the untyped lookup is used and no class check
    // applies.
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
  }

  @Override
  public void unbind() {
    FZSubscribeItemVH target = this.target;
    // A second unbind throws rather than doing nothing, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the view tree once it is unbound.
    target.rootLayout = null;
    target.imgBg = null;
    target.imgTV = null;
    target.imgNew = null;
    target.textCount = null;
    target.textTag = null;
    target.textTitle = null;
    target.textSubTitle = null;
    target.textTime = null;
    target.lineBottom = null;
  }
}
