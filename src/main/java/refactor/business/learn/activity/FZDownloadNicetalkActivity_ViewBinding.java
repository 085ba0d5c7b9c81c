/*
 * Wires FZDownloadNicetalkActivity's btn_download. The constructor looks up the required view,
 * stores it in mBtnDownload and sends debounced clicks to onViewClicked, and unbind later drops
 * both the field and the listener.
 */
package refactor.business.learn.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDownloadNicetalkActivity_ViewBinding implements Unbinder {
  private FZDownloadNicetalkActivity target;

  private View btnDownloadView;

  public FZDownloadNicetalkActivity_ViewBinding(final FZDownloadNicetalkActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'mBtnDownload' and method 'onViewClicked'");
    target.mBtnDownload = Utils.castView(view, R.id.btn_download, "field 'mBtnDownload'", Button.class);
    // Kept here so unbind can detach the listener after the activity's field is cleared.
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FZDownloadNicetalkActivity target = this.target;
    // Because target is nulled first, a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDownload = null;

    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
