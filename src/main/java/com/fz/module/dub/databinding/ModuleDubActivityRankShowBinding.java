/*
 * Base data-binding class for the rank-show activity layout. It keeps public final references to
 * the views that code works with, plus two protected binding variables: a click listener and a
 * RankViewModel. A generated subclass implements the setters for those variables. Code gets an
 * instance through inflate, which builds the layout through the data binding runtime, then assigns
 * the variables so the subclass can push their data into the views.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fz.module.dub.R;
import com.fz.module.dub.rank.RankViewModel;

public abstract class ModuleDubActivityRankShowBinding extends ViewDataBinding {
  public final RelativeLayout cvTime;

  public final Group groupContent;

  public final ImageView backImage;

  public final ImageView arrowImage;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rankList;

  public final SlidingTabLayout tabs;

  public final TextView tvTime;

  public final View clickView;

  public final ViewPager vpShow;

  /**
   * Read by the subclass each time bindings run; it should be changed only through
   * setClickListener, which also flags the change for rebinding.
   */
  protected View.OnClickListener mClickListener;

  protected RankViewModel mViewModel;

  /**
   * The constructor receives imgArrow, lineTop, tvTitle and viewLine but keeps no field for them,
   * so those views can be reached only by looking them up in the layout.
   */
  protected ModuleDubActivityRankShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cvTime, Group groupContent, ImageView imgArrow,
      ImageView backImage, ImageView arrowImage, ConstraintLayout rootLayout, Guideline lineTop,
      RecyclerView rankList, SlidingTabLayout tabs, TextView tvTime, TextView tvTitle,
      View clickView, View viewLine, ViewPager vpShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTime = cvTime;
    this.groupContent = groupContent;
    this.backImage = backImage;
    this.arrowImage = arrowImage;
    this.rootLayout = rootLayout;
    this.rankList = rankList;
    this.tabs = tabs;
    this.tvTime = tvTime;
    this.clickView = clickView;
    this.vpShow = vpShow;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(RankViewModel viewModel);

  /**
   * Uses the app-wide default binding component. The layout is inflated with no parent and is not
   * attached, so the caller must add getRoot() to its own hierarchy.
   */
  public static ModuleDubActivityRankShowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleDubActivityRankShowBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ModuleDubActivityRankShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_dub_activity_rank_show, null, false, bindingComponent);
  }
}
