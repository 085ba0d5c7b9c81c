/*
 * Looks up the home fragment's views by id, assigns them to its fields and routes clicks on the
 * play and back buttons to its onClick through debouncing listeners. unbind clears those fields
 * and listeners and can succeed only once; a second call throws IllegalStateException.
 */
package refactor.business.me.subscribe.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZSubscribeHomeFragment_ViewBinding implements Unbinder {
  private FZSubscribeHomeFragment target;

  private View imgPlayView;
  private View imgBackView;

  public FZSubscribeHomeFragment_ViewBinding(final FZSubscribeHomeFragment target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", FZTopTabBar.class);
    // imgPlay both fills a field and gets a click listener, so the view is also kept in
    // imgPlayView for unbind.
    view = Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = Utils.castView(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // imgBack has no field in the fragment; it is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZSubscribeHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.topBar = null;
    target.imgPlay = null;
    target.viewpager = null;

    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
