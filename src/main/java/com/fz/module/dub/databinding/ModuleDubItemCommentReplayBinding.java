/*
 * Declares the data-binding contract for one reply row in a comment list: an audio icon, a
 * clickable content area, an audio-length label and an emoji-capable text view. Its variables are
 * a Replay and a click listener. Rows are bound from already inflated views through the static
 * bind methods. The generated subclass turns the variables into text and click handling.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.R;
import com.fz.module.dub.common.ui.EmojiTextView;
import com.fz.module.dub.showDetail.bean.ShowComment;

public abstract class ModuleDubItemCommentReplayBinding extends ViewDataBinding {
  public final ImageView audioIcon;

  public final RelativeLayout contentLayout;

  public final TextView audioLengthText;

  public final EmojiTextView contentText;

  /**
   * Current reply for this row, returned by getReplay; null until setReplay runs.
   */
  protected ShowComment.Replay mReplay;

  protected View.OnClickListener mClickListener;

  protected ModuleDubItemCommentReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioIcon, ImageView imgEnlarge,
      RelativeLayout contentLayout, TextView audioLengthText, EmojiTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIcon = audioIcon;
    this.contentLayout = contentLayout;
    this.audioLengthText = audioLengthText;
    this.contentText = contentText;
  }

  public abstract void setReplay(ShowComment.Replay replay);

  public ShowComment.Replay getReplay() {
    return mReplay;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleDubItemCommentReplayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleDubItemCommentReplayBinding bind(View view,
      Object component) {
    // The superclass bind creates the binding class registered for this layout id; the result is
    // cast to this type.
    return (ModuleDubItemCommentReplayBinding)bind(component, view, R.layout.module_dub_item_comment_replay);
  }
}
