/*
 * Binds the spinner and no-more text of FZLoadMoreView from the inflated footer, failing if either
 * id is missing or of the wrong type; unbind clears both fields.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLoadMoreView_ViewBinding implements Unbinder {
  private FZLoadMoreView target;

  public FZLoadMoreView_ViewBinding(FZLoadMoreView target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'mTvNoMore'", TextView.class);
  }

  @Override
  public void unbind() {
    FZLoadMoreView target = this.target;
    // A second unbind throws; target is nulled first so this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvNoMore = null;
  }
}
