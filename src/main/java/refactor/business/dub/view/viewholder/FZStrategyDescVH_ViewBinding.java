/*
 * Connects the description holder's six view fields to the inflated row and later clears them
 * again. The constructor must run on the row's root view before updateView touches any field, and
 * unbind releases the references once the row is discarded.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZStrategyDescVH_ViewBinding implements Unbinder {
  private FZStrategyDescVH target;

  public FZStrategyDescVH_ViewBinding(FZStrategyDescVH target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, naming the field in the message.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'mLayoutTitle'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mTextSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field 'mTextSubTitle'", TextView.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'mTextDesc'", TextView.class);
    target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layoutPic, "field 'layoutPic'", LinearLayout.class);
    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'mImgPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZStrategyDescVH target = this.target;
    // A second unbind call fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mTextTitle = null;
    target.mTextSubTitle = null;
    target.mTextDesc = null;
    target.layoutPic = null;
    target.mImgPic = null;
  }
}
