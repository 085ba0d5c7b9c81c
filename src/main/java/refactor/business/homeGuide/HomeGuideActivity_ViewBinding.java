/*
 * ButterKnife binding for `HomeGuideActivity`. It looks up the `tvDub` and `img_close` views,
 * stores `tvDub` on the activity, and routes clicks on both to `onClick` through debouncing
 * listeners. `unbind` must be called at most once: it clears the field and both listeners, and a
 * second call throws.
 */
package refactor.business.homeGuide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class HomeGuideActivity_ViewBinding implements Unbinder {
  private HomeGuideActivity target;

  private View tvDubView;
  private View imgCloseView;

  public HomeGuideActivity_ViewBinding(final HomeGuideActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails when the id is missing from the layout. The message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.tvDub, "field 'tvDub' and method 'onClick'");
    target.tvDub = Utils.castView(view, R.id.tvDub, "field 'tvDub'", TextView.class);
    tvDubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeGuideActivity target = this.target;
    // `target` is nulled on the first unbind, so this guard rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDub = null;

    tvDubView.setOnClickListener(null);
    tvDubView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
