/*
 * Binds the info panel's title, web view and progress bar, and routes close-image clicks to the
 * holder's onClick. The close view is kept so unbind can detach its listener. Lookups throw if an
 * id is missing or the view has the wrong type.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.webView.FZWebView;

public class FZTVDetailInfoVH_ViewBinding implements Unbinder {
  private FZTVDetailInfoVH target;

  /**
   * Kept only so unbind can remove the click listener; the holder has no field for it.
   */
  private View imgCloseView;

  public FZTVDetailInfoVH_ViewBinding(final FZTVDetailInfoVH target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", FZWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClick'");
    imgCloseView = view;
    // Clicks that arrive in quick succession are dropped before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZTVDetailInfoVH target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.webView = null;
    target.progressBar = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
