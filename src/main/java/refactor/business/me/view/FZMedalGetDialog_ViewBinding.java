/*
 * Connects FZMedalGetDialog's four views by id and routes taps on the OK text and the share area
 * to the dialog's onClick. Both listeners are ButterKnife debouncing listeners, which drop a
 * second tap that arrives before the first one is handled. The two clickable views are kept here
 * so that unbind can detach their listeners. unbind nulls the dialog's fields and then clears both
 * listeners. A second call throws IllegalStateException because the target reference has already
 * been cleared.
 */
package refactor.business.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMedalGetDialog_ViewBinding implements Unbinder {
  private FZMedalGetDialog target;

  private View tvOkView;
  private View layoutShareView;

  public FZMedalGetDialog_ViewBinding(FZMedalGetDialog target, View source) {
    this.target = target;

    target.imgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'imgMedal'", ImageView.class);
    View view;
    // The view is found and cast in two steps, since it is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onClick'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMedalTitle = Utils.findRequiredViewAsType(source, R.id.tv_medal_title, "field 'tvMedalTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZMedalGetDialog target = this.target;
    // Guards against a double unbind: the target is read and cleared before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMedal = null;
    target.tvOk = null;
    target.layoutShare = null;
    target.tvMedalTitle = null;

    // Detaching the listeners stops them from calling onClick on the dialog after unbind.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
  }
}
