/*
 * Wires FZTabMessageFragment to its layout: tab_layout and view_pager fill the typed fields, and
 * tv_create_group both fills mTvCreateGroup and gets a debounced listener that calls
 * onViewClicked. unbind nulls the three fields, detaches the listener and clears target, so a
 * second call throws IllegalStateException.
 */
package refactor.business.group.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

public class FZTabMessageFragment_ViewBinding implements Unbinder {
  private FZTabMessageFragment target;

  private View tvCreateGroupView;

  public FZTabMessageFragment_ViewBinding(final FZTabMessageFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // One lookup serves both the field and the click handler; castView then checks that the same
    // view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_create_group, "field 'mTvCreateGroup' and method 'onViewClicked'");
    target.mTvCreateGroup = Utils.castView(view, R.id.tv_create_group, "field 'mTvCreateGroup'", TextView.class);
    tvCreateGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FZTabMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTvCreateGroup = null;

    // Removing the listener drops the view's hold on the anonymous listener, which references the
    // fragment.
    tvCreateGroupView.setOnClickListener(null);
    tvCreateGroupView = null;
  }
}
