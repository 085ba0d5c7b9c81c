/*
 * Declares the hot-list entry binding: cover image, title and subtitle views plus two bindable
 * inputs, a HotListItem.Item and the image-loading options. The implementation refreshes the views
 * whenever either input changes through its setter. The static helpers connect an already inflated
 * item_home_hot_list_item view to its binding, using the default binding component unless one is
 * given.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.main.home.hot.HotListItem;

public abstract class ItemHomeHotListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Supplies cover, title and subtitle; when null, all three are passed on as null.
   */
  @Bindable
  protected HotListItem.Item item;

  /**
   * Forwarded to the image loader with the item's cover.
   */
  @Bindable
  protected LoaderOptions loaderOptions;

  protected ItemHomeHotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable HotListItem.Item item);

  public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);

  @NonNull
  public static ItemHomeHotListItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHotListItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_home_hot_list_item.
    return (ItemHomeHotListItemBinding)bind(bindingComponent, view, R.layout.item_home_hot_list_item);
  }
}
