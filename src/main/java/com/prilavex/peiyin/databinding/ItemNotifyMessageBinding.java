/*
 * Declares a notification-message row with an icon, a title, a content text and an unread-count
 * text. It carries three variables: image options, the message and an unread count. The setters
 * are abstract, and a subclass turns the variables into view state. Both bind methods attach an
 * inflated item_notify_message view to this type, with the default binding component when none is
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
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.peiyin.R;

public abstract class ItemNotifyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * Options handed to the image loader together with the message icon.
   */
  protected LoaderOptions mOptions;

  /**
   * A boxed Integer, so the count can be null when the setter is given no value.
   */
  protected Integer mUnreadCount;

  protected NotifyMessageBean mMessage;

  protected ItemNotifyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView contentText, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.countText = countText;
  }

  public abstract void setOptions(@Nullable LoaderOptions options);

  public abstract void setMessage(@Nullable NotifyMessageBean message);

  public abstract void setUnreadCount(@Nullable Integer unreadCount);

  public static ItemNotifyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view to come from the item_notify_message layout.
    return (ItemNotifyMessageBinding)bind(bindingComponent, view, R.layout.item_notify_message);
  }
}
