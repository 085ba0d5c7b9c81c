/*
 * Declares typed handles to the test-record layout's root and its swipe-refresh list, plus a
 * TestRecordViewModel variable. The subclass stores the view model, observes its loadingState
 * LiveData and hands each value to the list through a binding adapter.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.test.record.TestRecordViewModel;

public abstract class ModuleWordbookFragmentTestRecordBinding extends ViewDataBinding {
  /**
   * Read by the Impl during executeBindings; while it is null, the list receives a null loading
   * state.
   */
  protected TestRecordViewModel mViewModel;

  public final ConstraintLayout rootLayout;

  public final SwipeRefreshRecyclerView recyclerView;

  protected ModuleWordbookFragmentTestRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      SwipeRefreshRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(TestRecordViewModel viewModel);

  public static ModuleWordbookFragmentTestRecordBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleWordbookFragmentTestRecordBinding bindWithComponent(View view,
    Object componentObject) {
    return (ModuleWordbookFragmentTestRecordBinding)ViewDataBinding.bind(componentObject, view, R.layout.module_wordbook_fragment_test_record);
  }
}
