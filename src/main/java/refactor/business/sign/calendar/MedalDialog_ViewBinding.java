/*
 * Connects MedalDialog's three views and its confirm button to the dialog's content view, and
 * later releases them. The constructor needs a view that contains all four ids, since every lookup
 * is required; unbind reverses each step and may run only once.
 */
package refactor.business.sign.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class MedalDialog_ViewBinding implements Unbinder {
  private MedalDialog target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View sureView;

  public MedalDialog_ViewBinding(final MedalDialog target, View source) {
    this.target = target;

    target.mImgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'mImgMedal'", ImageView.class);
    target.mTvIsGet = Utils.findRequiredViewAsType(source, R.id.tv_is_get, "field 'mTvIsGet'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    // The debouncing listener drops taps that arrive right after another, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MedalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMedal = null;
    target.mTvIsGet = null;
    target.mTvContent = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
