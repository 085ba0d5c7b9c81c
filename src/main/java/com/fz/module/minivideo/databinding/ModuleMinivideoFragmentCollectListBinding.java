/*
 * Declares the binding for the collect-list fragment layout, exposing its refreshable list and a
 * MiniVideoCollectListViewModel variable. The subclass implements the setter and the binding, and
 * the static methods inflate module_minivideo_fragment_collect_list.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.collect.MiniVideoCollectListViewModel;

public abstract class ModuleMinivideoFragmentCollectListBinding extends ViewDataBinding {
  /**
   * The only view held as a field.
   */
  public final SwipeRefreshRecyclerView refreshRecyclerView;

  protected MiniVideoCollectListViewModel viewModel;

  /**
   * _localFieldCount, the number of observed fields the subclass watches, is handed to
   * ViewDataBinding unchanged.
   */
  protected ModuleMinivideoFragmentCollectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshRecyclerView refreshRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRecyclerView = refreshRecyclerView;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setViewModel(@Nullable
      MiniVideoCollectListViewModel viewModel);

  @NonNull
  public static ModuleMinivideoFragmentCollectListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMinivideoFragmentCollectListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts the result of inflateInternal; root and attachToRoot pass straight through, and
    // component selects the DataBindingComponent.
    return (ModuleMinivideoFragmentCollectListBinding)inflateInternal(inflater, R.layout.module_minivideo_fragment_collect_list, root, attachToRoot, component);
  }
}
