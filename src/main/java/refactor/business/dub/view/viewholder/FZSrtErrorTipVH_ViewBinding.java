/*
 * ButterKnife binding for FZSrtErrorTipVH. It finds the required tip ImageView and stores it in
 * the holder. unbind clears it and throws IllegalStateException if called twice.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSrtErrorTipVH_ViewBinding implements Unbinder {
  private FZSrtErrorTipVH target;

  public FZSrtErrorTipVH_ViewBinding(FZSrtErrorTipVH target, View source) {
    this.target = target;

    target.mImgTip = Utils.findRequiredViewAsType(source, R.id.imgTip, "field 'mImgTip'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZSrtErrorTipVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTip = null;
  }
}
