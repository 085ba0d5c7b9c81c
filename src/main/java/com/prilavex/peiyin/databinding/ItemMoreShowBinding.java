/*
 * Abstract binding base for the more-show item layout. It keeps the avatar, image, name,
 * GIF-capable text, time and description views. It also holds the click listener, MoreShow and
 * LoaderOptions variables a subclass sets. bind and bindWithComponent resolve the concrete
 * subclass through ViewDataBinding.bind with item_more_show.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.dub.model.bean.MoreShow;

public abstract class ItemMoreShowBinding extends ViewDataBinding {
  public final AvatarView avatar;
  public final ImageView image;
  public final TextView name;
  public final GifTextView gifContent;
  public final TextView time;
  public final TextView description;
  protected View.OnClickListener mClickListener;
  protected MoreShow mMoreShow;
  protected LoaderOptions mOptions;

  /**
   * viewMask arrives in the subclass's slot order but has no field here; the six other views are
   * assigned below.
   */
  protected ItemMoreShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ImageView image, TextView name, GifTextView gifContent, TextView time,
      TextView description, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.image = image;
    this.name = name;
    this.gifContent = gifContent;
    this.time = time;
    this.description = description;
  }

  /**
   * Returns mMoreShow, which stays null until a subclass stores a value.
   */
  public MoreShow getMoreShow() {
    return mMoreShow;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setOptions(LoaderOptions options);

  public abstract void setMoreShow(MoreShow moreShow);

  /**
   * Delegates with the app-wide default DataBindingComponent.
   */
  public static ItemMoreShowBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given binding component, passed as an Object.
   */
  @Deprecated
  public static ItemMoreShowBinding bindWithComponent(View view,
      Object component) {
    // The cast relies on R.layout.item_more_show resolving to a subclass of this type.
    return (ItemMoreShowBinding) ViewDataBinding.bind(component, view, R.layout.item_more_show);
  }
}
