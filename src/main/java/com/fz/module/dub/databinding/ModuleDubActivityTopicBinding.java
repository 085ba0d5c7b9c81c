/*
 * Declares the data-binding contract for the module_dub_activity_topic layout: references to an
 * image view and a recycler view, plus a click-listener variable that a concrete subclass applies
 * to the views. Instances come from inflateInternal, which creates the binding class the
 * data-binding library registers for that layout.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.dub.R;

public abstract class ModuleDubActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds the last value given to setOnClickListener; subclasses read it when bindings execute.
   */
  protected View.OnClickListener mOnClickListener;

  protected ModuleDubActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recycleView, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recycleView = recycleView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ModuleDubActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleDubActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent and no attachment, so the root's XML layout params are dropped.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_dub_activity_topic, null, false, component);
  }
}
