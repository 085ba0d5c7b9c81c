/*
 * Assigns FZSimpleOptionsDialog's title and options-container fields from the inflated view tree,
 * and clears them on unbind.
 */
package refactor.common.dialog.options;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSimpleOptionsDialog_ViewBinding implements Unbinder {
  private FZSimpleOptionsDialog target;

  public FZSimpleOptionsDialog_ViewBinding(FZSimpleOptionsDialog target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLayoutOptions = Utils.findRequiredViewAsType(source, R.id.mLayoutOptions, "field 'mLayoutOptions'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FZSimpleOptionsDialog target = this.target;
    // A second unbind fails because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLayoutOptions = null;
  }
}
