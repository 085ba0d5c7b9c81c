/*
 * Abstract binding for the review layout. It keeps imageView, the root container and titleView,
 * along with the click listener the layout binds, and declares setClickListener for the concrete
 * subclass. The inflate methods inflate the layout without a parent, using either the default or a
 * given binding component.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;

public abstract class ModuleWordbookActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Assigned only through setClickListener; the subclass reads it when rebinding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Holds the layout's root view, which is slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  protected ModuleWordbookActivityReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, FrameLayout layoutQuestion, ConstraintLayout container,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ModuleWordbookActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleWordbookActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleWordbookActivityReviewBinding)inflateInternal(inflater, R.layout.module_wordbook_activity_review, null, false, component);
  }
}
