/*
 * Declares the views and variables of a list row made of a GIF-capable icon, an indicator view and
 * two text lines. setItem and setOptions are left to a subclass. Both bind methods attach an
 * already inflated view by looking it up with the item_my_center_module_item layout id, and the
 * one-argument form supplies the default binding component.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifImageView;

import refactor.business.me.myCenter.MyCenterModuleItem;

public abstract class ItemMyCenterModuleItemBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Read by the subclass's executeBindings: the item supplies the icon, title, status text and
   * custom flag.
   */
  protected MyCenterModuleItem mItem;

  /**
   * Image-loading options passed along with the icon when the GIF view is loaded.
   */
  protected LoaderOptions mOptions;

  protected ItemMyCenterModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifView, View indicatorView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
    this.indicatorView = indicatorView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(@Nullable MyCenterModuleItem item);

  public abstract void setOptions(@Nullable LoaderOptions options);

  public static ItemMyCenterModuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCenterModuleItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must come from the item_my_center_module_item
    // layout.
    return (ItemMyCenterModuleItemBinding)bind(bindingComponent, view, R.layout.item_my_center_module_item);
  }
}
