/*
 * Binds FZRankFragment's views by id and routes clicks on textLevel, textRankType and imgBack to
 * its single onClick through debouncing listeners. unbind nulls the bound fields, detaches the
 * listeners, and refuses a second call.
 */
package refactor.business.rank.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZRankFragment_ViewBinding implements Unbinder {
  private FZRankFragment target;

  private View imgBackView;

  private View textLevelView;

  private View textRankTypeView;

  /**
   * Each findRequired call throws if the id is missing from the inflated layout or has the wrong
   * type, so a layout change surfaces at bind time rather than as a later null.
   */
  public FZRankFragment_ViewBinding(final FZRankFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ConstraintLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layoutHeader, "field 'layoutHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textLevel, "field 'textLevel' and method 'onClick'");
    target.textLevel = Utils.castView(view, R.id.textLevel, "field 'textLevel'", TextView.class);
    textLevelView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so quick double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textRankType, "field 'textRankType' and method 'onClick'");
    target.textRankType = Utils.castView(view, R.id.textRankType, "field 'textRankType'", TextView.class);
    textRankTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", FZTopTabBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // imgBack has no field on the target; it is looked up only to attach the click listener.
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
    FZRankFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.layoutContent = null;
    target.layoutHeader = null;
    target.textLevel = null;
    target.textRankType = null;
    target.topBar = null;
    target.viewPager = null;

    // Removing the listeners lets the views stop referencing the fragment after unbind.
    textLevelView.setOnClickListener(null);
    textLevelView = null;
    textRankTypeView.setOnClickListener(null);
    textRankTypeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
