/*
 * Binds FZMedalDialog's three views into its fields and wires the confirm button to onViewClicked
 * through a debouncing click listener. unbind clears the fields and the listener, and a second
 * unbind throws IllegalStateException.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMedalDialog_ViewBinding implements Unbinder {
  private FZMedalDialog target;

  private View sureView;

  public FZMedalDialog_ViewBinding(final FZMedalDialog target, View source) {
    this.target = target;

    View view;
    target.mImgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'mImgMedal'", ImageView.class);
    target.mTvIsGet = Utils.findRequiredViewAsType(source, R.id.tv_is_get, "field 'mTvIsGet'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // The button view is kept so unbind can remove its listener after the target is cleared.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FZMedalDialog target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMedal = null;
    target.mTvIsGet = null;
    target.mTvContent = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
