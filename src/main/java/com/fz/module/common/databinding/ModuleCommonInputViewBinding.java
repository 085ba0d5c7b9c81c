/*
 * Abstract data-binding class for the input view layout. It exposes the send button, the emoji
 * edit text, four image buttons and the record text as final fields, plus a clickListener variable
 * that the generated subclass applies. inflate passes the caller's root and attach flag straight
 * to inflateInternal with the default binding component. The mapper then creates
 * ModuleCommonInputViewBindingImpl for the matching tag.
 */
package com.fz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.common.R;
import com.fz.module.common.ui.emoji.EmojiEditText;

public abstract class ModuleCommonInputViewBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EmojiEditText inputView;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView recordText;

  /**
   * Fields are filled from the slots the subclass passes in; that subclass passes 0 for
   * _localFieldCount.
   */
  protected ModuleCommonInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button sendButton, EmojiEditText inputView, ImageView emojiButton,
      ImageView voiceButton, ImageView addButton, ImageView moreButton, TextView recordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.inputView = inputView;
    this.emojiButton = emojiButton;
    this.voiceButton = voiceButton;
    this.addButton = addButton;
    this.moreButton = moreButton;
    this.recordText = recordText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ModuleCommonInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonInputViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns the input view binding for this layout's tag.
    return (ModuleCommonInputViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_common_input_view, root, attachToRoot, component);
  }
}
