/*
 * Declares the learn-complete fragment binding. Public final fields expose the layout's views, a
 * protected bindable slot holds the click handler that the subclass applies, and static bind
 * methods attach an instance to a view that already carries this layout.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.customlearn.R;

public abstract class ModuleCustomlearnFragmentLearnCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLearnComplete;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SwipeRefreshRecyclerView srvContent;

  @NonNull
  public final TextView buttonPrimary;

  @NonNull
  public final TextView buttonSecondary;

  @NonNull
  public final View viewBgLeft;

  @NonNull
  public final View viewBgRight;

  /**
   * Subclasses read this when rebinding; it is assigned only through setListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives the views in the positional order the subclass passes from its mapBindings array, and
   * keeps eight of them as fields.
   */
  protected ModuleCustomlearnFragmentLearnCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerGuideline, ImageView imgLearnComplete,
      ConstraintLayout layoutContent, ConstraintLayout layoutRoot, Space bottomSpace,
      SwipeRefreshRecyclerView srvContent, TextView buttonPrimary, TextView buttonSecondary,
      View viewBgBottom, View viewBgContent, View viewBgLeft, View viewBgRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLearnComplete = imgLearnComplete;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.srvContent = srvContent;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.viewBgLeft = viewBgLeft;
    this.viewBgRight = viewBgRight;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  /**
   * Uses the application-wide default binding component. This class has no inflate method, so the
   * view must already be inflated from this layout.
   */
  public static ModuleCustomlearnFragmentLearnCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnFragmentLearnCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource id and casts the returned
    // binding to this type.
    return (ModuleCustomlearnFragmentLearnCompleteBinding)bind(component, view, R.layout.module_customlearn_fragment_learn_complete);
  }
}
