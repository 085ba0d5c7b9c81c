/*
 * Binds FZContestHomeActivity's tab bar, pager and dialog overlay from the root view, and routes
 * clicks on the overlay, textCooperation and textSelf to the activity's single onClick, which
 * switches on the view id. Each listener is a DebouncingOnClickListener, which ignores extra
 * clicks that arrive before the next frame. unbind nulls the activity fields, detaches all three
 * listeners and throws if it is called a second time.
 */
package refactor.business.contest.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZContestHomeActivity_ViewBinding implements Unbinder {
  private FZContestHomeActivity target;

  private View viewLayoutDialog;

  /**
   * textCooperation and textSelf have no field on the activity, so these references are the only
   * way unbind can reach them to remove their listeners.
   */
  private View viewTextCooperation;

  private View viewTextSelf;

  public FZContestHomeActivity_ViewBinding(final FZContestHomeActivity target, View source) {
    this.target = target;

    View view;
    target.topTabBar = Utils.findRequiredViewAsType(source, R.id.topTabBar, "field 'topTabBar'", FZTopTabBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // layoutDialog is both a field and a click target, so it is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.layoutDialog, "field 'layoutDialog' and method 'onClick'");
    target.layoutDialog = Utils.castView(view, R.id.layoutDialog, "field 'layoutDialog'", RelativeLayout.class);
    viewLayoutDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textCooperation, "method 'onClick'");
    viewTextCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSelf, "method 'onClick'");
    viewTextSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZContestHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above instead of touching
    // views that are already null.
    this.target = null;

    target.topTabBar = null;
    target.viewPager = null;
    target.layoutDialog = null;

    viewLayoutDialog.setOnClickListener(null);
    viewLayoutDialog = null;
    viewTextCooperation.setOnClickListener(null);
    viewTextCooperation = null;
    viewTextSelf.setOnClickListener(null);
    viewTextSelf = null;
  }
}
