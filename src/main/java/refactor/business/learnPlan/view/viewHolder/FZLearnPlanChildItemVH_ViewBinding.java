/*
 * Connects the course card holder to its inflated layout. The constructor looks up seven required
 * views, casts each to its declared type, and stores it in the holder. No click listeners are
 * registered here. unbind nulls every field and throws if it is called a second time.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanChildItemVH_ViewBinding implements Unbinder {
  private FZLearnPlanChildItemVH target;

  public FZLearnPlanChildItemVH_ViewBinding(FZLearnPlanChildItemVH target, View source) {
    this.target = target;

    // rootLayout must be bound before the holder's findView changes its width.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.textTag = Utils.findRequiredViewAsType(source, R.id.textTag, "field 'textTag'", TextView.class);
    target.textViews = Utils.findRequiredViewAsType(source, R.id.textViews, "field 'textViews'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field 'textSubTitle'", TextView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layoutStatus, "field 'layoutStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FZLearnPlanChildItemVH target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.imgBg = null;
    target.textTag = null;
    target.textViews = null;
    target.textTitle = null;
    target.textSubTitle = null;
    target.layoutStatus = null;
  }
}
