/*
 * Binds the fragment's pager and root view from the inflated layout by id, as ButterKnife.bind in
 * onCreateView requests. Both are required: findRequiredView throws when a view is absent or of
 * the wrong type. unbind nulls both fields, and a second call throws IllegalStateException.
 */
package refactor.business.main.guesslove.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGuessLoveFullFragment_ViewBinding implements Unbinder {
  private FZGuessLoveFullFragment target;

  public FZGuessLoveFullFragment_ViewBinding(FZGuessLoveFullFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mViewPager'", ViewPager.class);
    target.mLayoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot'");
  }

  @Override
  public void unbind() {
    FZGuessLoveFullFragment target = this.target;
    // Clearing target first makes any repeat unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLayoutRoot = null;
  }
}
