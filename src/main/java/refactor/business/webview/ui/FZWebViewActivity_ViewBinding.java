/*
 * Binds the two title-bar buttons of FZWebViewActivity to its onClick, and clears those listeners
 * on unbind. Both buttons are required views, so binding fails if the layout lacks either id.
 */
package refactor.business.webview.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZWebViewActivity_ViewBinding implements Unbinder {
  private FZWebViewActivity target;

  private View backButton;

  private View closeButton;

  public FZWebViewActivity_ViewBinding(FZWebViewActivity target, View source) {
    this.target = target;

    backButton = Utils.findRequiredView(source, R.id.img_title_left, "method 'onClick'");
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap does not trigger two back or
    // close actions.
    backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    closeButton = Utils.findRequiredView(source, R.id.img_title_left_second, "method 'onClick'");
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backButton.setOnClickListener(null);
    backButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
