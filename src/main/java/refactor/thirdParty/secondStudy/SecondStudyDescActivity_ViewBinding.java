/*
 * Binds and unbinds SecondStudyDescActivity's web view field for ButterKnife. The constructor
 * looks up R.id.webview in the source view, and unbind clears both the field and the held
 * activity.
 */
package refactor.thirdParty.secondStudy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.lib.web.widget.FZWebView;
import com.fz.peiyin.R;

public class SecondStudyDescActivity_ViewBinding implements Unbinder {
  private SecondStudyDescActivity target;

  public SecondStudyDescActivity_ViewBinding(SecondStudyDescActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the view is missing or is not an FZWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", FZWebView.class);
  }

  @Override
  public void unbind() {
    SecondStudyDescActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
