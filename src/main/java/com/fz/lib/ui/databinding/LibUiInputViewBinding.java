/*
 * Abstract data-binding class for the lib_ui_input_view layout, exposing its send button,
 * emoji-capable input field, four icon views and the record-touch text view, plus a clickListener
 * variable that subclasses apply. inflate delegates to the data binding library, which builds the
 * concrete binding for the layout.
 */
package com.fz.lib.ui.databinding;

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

import com.fz.lib.ui.R;
import com.fz.lib.ui.view.emoji.EmojiEditText;

public abstract class LibUiInputViewBinding extends ViewDataBinding {
  @NonNull
  public final Button sendButton;

  @NonNull
  public final EmojiEditText inputEditText;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView atIcon;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView recordTouch;

  /**
   * Latest listener set through setClickListener; read when bindings execute.
   */
  protected View.OnClickListener mClickListener;

  protected LibUiInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, EmojiEditText inputEditText, ImageView emojiIcon, ImageView moreIcon,
      ImageView atIcon, ImageView voiceIcon, TextView recordTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.inputEditText = inputEditText;
    this.emojiIcon = emojiIcon;
    this.moreIcon = moreIcon;
    this.atIcon = atIcon;
    this.voiceIcon = voiceIcon;
    this.recordTouch = recordTouch;
  }

  /**
   * In LibUiInputViewBindingImpl this stores the listener and schedules a rebind instead of wiring
   * views at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static LibUiInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibUiInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, passing the attachToRoot flag through.
    return ViewDataBinding.<LibUiInputViewBinding>inflateInternal(inflater, R.layout.lib_ui_input_view, root, attachToRoot, component);
  }
}
