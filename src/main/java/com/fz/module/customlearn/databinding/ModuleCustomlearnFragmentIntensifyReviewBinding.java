/*
 * Declares the binding for the module_customlearn_fragment_intensify_review layout. It exposes a
 * ConstraintLayout as audioListener and a SwipeRefreshRecyclerView as groupSecondary, and leaves
 * abstract setters for an IntensifyReviewViewModel and a click listener. Unlike the dialog
 * bindings, its inflate methods take an already-built root view and bind it, so the caller must
 * inflate the layout first and then pass its root.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.intensifyreview.IntensifyReviewViewModel;

public abstract class ModuleCustomlearnFragmentIntensifyReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout audioListener;

  @NonNull
  public final SwipeRefreshRecyclerView groupSecondary;

  /**
   * Only audioListener and groupSecondary are kept. flyoutLayout, moduleCustomlearnHint and view35
   * are parameters only.
   */
  protected ModuleCustomlearnFragmentIntensifyReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout audioListener, ConstraintLayout flyoutLayout,
      SwipeRefreshRecyclerView groupSecondary, TextView moduleCustomlearnHint, View view35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioListener = audioListener;
    this.groupSecondary = groupSecondary;
  }

  public abstract void setViewModel(@Nullable IntensifyReviewViewModel viewModel);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Binds the given root using the default DataBindingComponent.
   */
  @NonNull
  public static ModuleCustomlearnFragmentIntensifyReviewBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds root against this layout id through bind, and casts the result to this binding type.
   */
  @Deprecated
  @NonNull
  public static ModuleCustomlearnFragmentIntensifyReviewBinding inflate(@NonNull View root,
      @Nullable Object component) {
    return (ModuleCustomlearnFragmentIntensifyReviewBinding)bind(component, root, R.layout.module_customlearn_fragment_intensify_review);
  }
}
