/*
 * Wires the splash activity to its layout. The constructor looks up five views by id in the given
 * root, stores them in the activity's fields and routes clicks on the skip and advert buttons to
 * the activity's onClick. unbind undoes this once, clearing the fields and detaching both
 * listeners.
 */
package refactor.business.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSplashActivity_ViewBinding implements Unbinder {
  private FZSplashActivity target;

  /**
   * Kept only so that unbind can remove the click listeners again.
   */
  private View splashPassView;

  private View adButtonView;

  public FZSplashActivity_ViewBinding(final FZSplashActivity target, View source) {
    this.target = target;

    target.splash_ad_img = Utils.findRequiredViewAsType(source, R.id.splash_ad_img, "field 'splash_ad_img'", ImageView.class);
    target.splash_ad_relative = Utils.findRequiredViewAsType(source, R.id.splash_ad_relative, "field 'splash_ad_relative'", RelativeLayout.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is of the wrong type.
    view = Utils.findRequiredView(source, R.id.splash_pass, "field 'splash_pass' and method 'onClick'");
    target.splash_pass = Utils.castView(view, R.id.splash_pass, "field 'splash_pass'", Button.class);
    splashPassView = view;
    // The debouncing listener filters out rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mark_text = Utils.findRequiredViewAsType(source, R.id.mark_text, "field 'mark_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mAdBtn, "field 'mAdBtn' and method 'onClick'");
    target.mAdBtn = Utils.castView(view, R.id.mAdBtn, "field 'mAdBtn'", ImageView.class);
    adButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FZSplashActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splash_ad_img = null;
    target.splash_ad_relative = null;
    target.splash_pass = null;
    target.mark_text = null;
    target.mAdBtn = null;

    splashPassView.setOnClickListener(null);
    splashPassView = null;
    adButtonView.setOnClickListener(null);
    adButtonView = null;
  }
}
