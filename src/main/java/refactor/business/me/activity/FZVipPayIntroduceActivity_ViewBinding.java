/*
 * View binder that stores the web view found in the given root into mWebView and sends clicks on
 * the open-VIP view, which is not kept in a field of the activity, to onViewClicked through a
 * debouncing listener; unbind clears both.
 */
package refactor.business.me.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVipPayIntroduceActivity_ViewBinding implements Unbinder {
  private FZVipPayIntroduceActivity target;

  private View viewOpenVip;

  public FZVipPayIntroduceActivity_ViewBinding(final FZVipPayIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClicked'");
    viewOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FZVipPayIntroduceActivity target = this.target;
    // Calling unbind twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
  }
}
