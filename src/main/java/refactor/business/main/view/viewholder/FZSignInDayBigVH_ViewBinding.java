/*
 * Binds the day image and day text of FZSignInDayBigVH from the source view by id, and unbind
 * releases both references. Each binding can be unbound only once.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSignInDayBigVH_ViewBinding implements Unbinder {
  private FZSignInDayBigVH target;

  public FZSignInDayBigVH_ViewBinding(FZSignInDayBigVH target, View source) {
    this.target = target;

    target.mImgDay = Utils.findRequiredViewAsType(source, R.id.img_day, "field 'mImgDay'", ImageView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
  }

  @Override
  public void unbind() {
    FZSignInDayBigVH target = this.target;
    // Because target is nulled before the fields, this check catches repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgDay = null;
    target.mTvDay = null;
  }
}
