/*
 * Binds the episode tile's cover image, selection overlay, count, buy tag, title and subtitle
 * views to the holder's fields, then clears them all on unbind. The tile has no click bindings, so
 * no views or listeners are kept besides the target. A lookup throws at bind time if an id is
 * missing or the view has the wrong class.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTVDetailSelectionsItemVH_ViewBinding implements Unbinder {
  private FZTVDetailSelectionsItemVH target;

  public FZTVDetailSelectionsItemVH_ViewBinding(FZTVDetailSelectionsItemVH target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.viewSelBg = Utils.findRequiredViewAsType(source, R.id.viewSelBg, "field 'viewSelBg'", LinearLayout.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
    target.textBuyTag = Utils.findRequiredViewAsType(source, R.id.textBuyTag, "field 'textBuyTag'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field 'textSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZTVDetailSelectionsItemVH target = this.target;
    // A second unbind throws because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.viewSelBg = null;
    target.textCount = null;
    target.textBuyTag = null;
    target.textTitle = null;
    target.textSubTitle = null;
  }
}
