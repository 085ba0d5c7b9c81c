/*
 * Binds the day text and done mark of FZSignInDaySmallVH from the source view by id. unbind nulls
 * both fields and may run only once.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSignInDaySmallVH_ViewBinding implements Unbinder {
  private FZSignInDaySmallVH target;

  public FZSignInDaySmallVH_ViewBinding(FZSignInDaySmallVH target, View source) {
    this.target = target;

    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mImgDone = Utils.findRequiredViewAsType(source, R.id.img_done, "field 'mImgDone'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZSignInDaySmallVH target = this.target;
    // Reading and then clearing target first makes a second unbind throw instead of nulling fields
    // on a missing holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDay = null;
    target.mImgDone = null;
  }
}
