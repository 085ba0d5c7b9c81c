/*
 * Binds the three medal views of an FZPersonMedalDetailVH by id from a source view, and releases
 * them again. Construction fills the fields and throws if an id is missing or of the wrong class.
 * unbind may run only once; it nulls the fields so the holder no longer refers to the inflated
 * views.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPersonMedalDetailVH_ViewBinding implements Unbinder {
  private FZPersonMedalDetailVH target;

  public FZPersonMedalDetailVH_ViewBinding(FZPersonMedalDetailVH target, View source) {
    this.target = target;

    target.imgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'imgMedal'", ImageView.class);
    target.medalTitle = Utils.findRequiredViewAsType(source, R.id.medal_title, "field 'medalTitle'", TextView.class);
    target.medalDesc = Utils.findRequiredViewAsType(source, R.id.medal_desc, "field 'medalDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    FZPersonMedalDetailVH target = this.target;
    // Guards against a second unbind, which throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMedal = null;
    target.medalTitle = null;
    target.medalDesc = null;
  }
}
