/*
 * Declares a row layout with three icons, title, date and status texts, and a size-adjusting text
 * view. Four variables drive it: a view model, image options, a click listener and a record
 * object. The setters are abstract for a subclass to implement, and only the record has a getter
 * here. bind attaches an inflated item_recycle_dub view, using the default component unless one is
 * passed.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.me.recycle.RecycleDub;
import refactor.business.me.recycle.RecycleDubViewModel;
import refactor.common.baseUi.widget.FZAdjustSizeTextView;

public abstract class ItemRecycleDubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView middleIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FZAdjustSizeTextView adjustableText;

  /**
   * Stored for the subclass's bindings alongside the record. Like the other variables, it is
   * written only through its abstract setter.
   */
  protected RecycleDubViewModel mViewModel;

  protected LoaderOptions mOptions;

  protected View.OnClickListener mClickListener;

  protected RecycleDub mRecycleDub;

  protected ItemRecycleDubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView middleIcon, ImageView rightIcon, TextView titleText,
      TextView dateText, TextView statusText, FZAdjustSizeTextView adjustableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.middleIcon = middleIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.adjustableText = adjustableText;
  }

  public abstract void setViewModel(@Nullable RecycleDubViewModel viewModel);

  public abstract void setOptions(@Nullable LoaderOptions options);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setRecycleDub(@Nullable RecycleDub recycleDub);

  /**
   * Reads the protected field directly, so it returns the last value written to mRecycleDub, or
   * null before any is.
   */
  public RecycleDub getRecycleDub() {
    return mRecycleDub;
  }

  public static ItemRecycleDubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleDubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The explicit ViewDataBinding prefix resolves to the same inherited static bind the other
    // layouts call. The cast assumes the view came from item_recycle_dub.
    return (ItemRecycleDubBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_recycle_dub);
  }
}
