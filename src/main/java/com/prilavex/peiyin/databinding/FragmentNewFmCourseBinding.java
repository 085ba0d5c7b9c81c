/*
 * Abstract data-binding base for fragment_new_fm_course, exposing one MySwipeRefreshRecyclerView
 * and holding a NewFmViewModel variable. A subclass implements setViewModel to store it and
 * schedule the rebind that fills the list.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.newFm.model.NewFmViewModel;
import refactor.common.baseUi.MySwipeRefreshRecyclerView;

public abstract class FragmentNewFmCourseBinding extends ViewDataBinding {
  public final MySwipeRefreshRecyclerView recyclerView;

  /**
   * Stored by the subclass setViewModel; assigning it directly marks nothing dirty.
   */
  protected NewFmViewModel mViewModel;

  protected FragmentNewFmCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySwipeRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(NewFmViewModel viewModel);

  public static FragmentNewFmCourseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component to inflateInternal, which inflates the layout, attaches it to root when asked
   * and returns its binding. The other overload supplies the default component.
   */
  @Deprecated
  public static FragmentNewFmCourseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_fm_course, root, attachToRoot, component);
  }
}
