/*
 * Assigns the detail fragment's web view, icon and root layout from the inflated view by id, and
 * nulls them again on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which
 * throws when the id is missing or the view has a different type.
 */
package refactor.business.me.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPrivilegeDetailFragment_ViewBinding implements Unbinder {
  private FZPrivilegeDetailFragment target;

  public FZPrivilegeDetailFragment_ViewBinding(FZPrivilegeDetailFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FZPrivilegeDetailFragment target = this.target;
    // target is cleared just below, so any call after the first unbind fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mImgIcon = null;
    target.mLayoutRoot = null;
  }
}
