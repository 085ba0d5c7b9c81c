/*
 * Declares the binding for a learning-history item: a picture view, a title view and two
 * variables, the loader options and the history entry. Subclasses implement the setters. bind
 * attaches to a view inflated from the history item layout.
 */
package com.fz.module.viparea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.viparea.R;
import com.fz.module.viparea.data.javabean.LearningEntity;

public abstract class ModuleVipareaItemLearningHistoryBinding extends ViewDataBinding {
  public final ImageView picView;

  protected LoaderOptions mLoaderOptions;

  protected LearningEntity.HistoryEntity mHistoryEntity;

  public final TextView titleView;

  protected ModuleVipareaItemLearningHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView picView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picView = picView;
    this.titleView = titleView;
  }

  public abstract void setLoaderOptions(LoaderOptions loaderOptions);

  public abstract void setHistoryEntity(LearningEntity.HistoryEntity historyEntity);

  public static ModuleVipareaItemLearningHistoryBinding bind(View view) {
    // Passes on the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleVipareaItemLearningHistoryBinding bind(View view,
      Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ModuleVipareaItemLearningHistoryBinding) ViewDataBinding.bind(component, view, R.layout.module_viparea_item_learning_history);
  }
}
