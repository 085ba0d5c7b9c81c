/*
 * Wires WebViewDialog's views from a source view. It sets mWebView from the web_view id and sends
 * clicks on img_close to onViewClicked through a debouncing listener. unbind clears those
 * references and the click listener, and a second call throws IllegalStateException because target
 * is already null.
 */
package refactor.common.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.webView.FZWebView;

public class WebViewDialog_ViewBinding implements Unbinder {
  private WebViewDialog target;

  private View viewImgClose;

  public WebViewDialog_ViewBinding(WebViewDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is missing from the layout, naming the field or
    // method in the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", FZWebView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // The listener is removed so the close view no longer refers to the dialog after unbinding.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
