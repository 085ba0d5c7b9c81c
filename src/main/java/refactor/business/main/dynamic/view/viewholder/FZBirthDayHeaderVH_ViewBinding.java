/*
 * Fills the avatar, name and no-comment fields of an FZBirthDayHeaderVH from its layout and clears
 * them again on unbind. A second unbind throws IllegalStateException.
 */
package refactor.business.main.dynamic.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBirthDayHeaderVH_ViewBinding implements Unbinder {
  private FZBirthDayHeaderVH target;

  public FZBirthDayHeaderVH_ViewBinding(FZBirthDayHeaderVH target, View source) {
    this.target = target;

    // Throws if the layout lacks any of these ids or if the view types differ.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textNoComment = Utils.findRequiredViewAsType(source, R.id.textNoComment, "field 'textNoComment'", TextView.class);
  }

  @Override
  public void unbind() {
    FZBirthDayHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind reaches the exception.
    this.target = null;

    target.imgAvatar = null;
    target.textName = null;
    target.textNoComment = null;
  }
}
