/*
 * Declares the data-bound holder for an ad item in show details: a cover image and a title, driven
 * by a ShowAd value and image-loader options. A subclass implements the two setters and applies
 * them. The bind methods attach the binding to a view that already uses the
 * module_dub_item_show_ad layout.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.ShowAd;

public abstract class ModuleDubItemShowAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  protected LoaderOptions options;

  protected ShowAd show;

  /**
   * The adTag parameter matches the layout but is not kept as a field.
   */
  protected ModuleDubItemShowAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView adTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
  }

  public abstract void setOptions(@Nullable LoaderOptions options);

  public abstract void setShow(@Nullable ShowAd show);

  @NonNull
  public static ModuleDubItemShowAdBinding bind(@NonNull View view) {
    // Uses the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleDubItemShowAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by module_dub_item_show_ad, so the view must come from that layout.
    return (ModuleDubItemShowAdBinding) ViewDataBinding.bind(component, view, R.layout.module_dub_item_show_ad);
  }
}
