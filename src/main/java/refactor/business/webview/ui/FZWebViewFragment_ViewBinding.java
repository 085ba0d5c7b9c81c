/*
 * ButterKnife binding that puts the required FZWebView into the fragment's field and nulls it on
 * unbind; a second unbind throws IllegalStateException.
 */
package refactor.business.webview.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.lib.web.widget.FZWebView;
import com.fz.peiyin.R;

public class FZWebViewFragment_ViewBinding implements Unbinder {
  private FZWebViewFragment target;

  public FZWebViewFragment_ViewBinding(FZWebViewFragment target, View source) {
    this.target = target;
    // Fails with a descriptive error if the layout lacks this id.
    target.mFZWebView = Utils.findRequiredViewAsType(source, R.id.mFZWebView, "field 'mFZWebView'", FZWebView.class);
  }

  @Override
  public void unbind() {
    FZWebViewFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mFZWebView = null;
  }
}
