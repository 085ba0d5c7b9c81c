/*
 * Assigns the chip's single title view to the holder when built, and nulls it on the first unbind;
 * any later unbind throws.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZNatureItemVH_ViewBinding implements Unbinder {
  private FZNatureItemVH target;

  public FZNatureItemVH_ViewBinding(FZNatureItemVH target, View source) {
    this.target = target;

    // Throws if the layout has no textTitle view of type TextView.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZNatureItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
  }
}
