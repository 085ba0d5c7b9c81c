/*
 * Connects FZImageDialog to its layout: it looks up the image view into mImg, routes close-button
 * clicks to onViewClicked, and unbind releases both.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZImageDialog_ViewBinding implements Unbinder {
  private FZImageDialog target;

  private View viewImgClose;

  public FZImageDialog_ViewBinding(final FZImageDialog target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.img is missing or is not an ImageView; the quoted text names the field in
    // that error.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZImageDialog target = this.target;
    // A second unbind is rejected; the listener is then cleared so the close view no longer
    // references the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
