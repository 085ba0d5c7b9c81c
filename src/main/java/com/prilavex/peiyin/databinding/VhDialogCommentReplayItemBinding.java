/*
 * Declares the data-binding base for the vh_dialog_comment_replay_item layout. It exposes six
 * child views and holds the same two variables as the comment item: an FZIComment and a click
 * listener. setComment and setClickListener are left to the generated implementation, and
 * getComment returns the last stored comment, possibly null. bind asks the data-binding library
 * for the binding registered under this layout id.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.common.ui.EmojiTextView;
import com.fz.peiyin.R;

import refactor.common.baseUi.comment.model.bean.FZIComment;

public abstract class VhDialogCommentReplayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutAudio;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmojiTextView tvContent;

  protected FZIComment mComment;

  protected View.OnClickListener mClickListener;

  /**
   * Parameters arrive in the order the implementation's constructor passes them, and all six views
   * are stored.
   */
  protected VhDialogCommentReplayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAvatar, ImageView imgVip, RelativeLayout layoutRoot,
      FrameLayout layoutAudio, TextView tvTime, EmojiTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgVip = imgVip;
    this.layoutRoot = layoutRoot;
    this.layoutAudio = layoutAudio;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
  }

  public abstract void setComment(@Nullable FZIComment comment);

  @Nullable
  public FZIComment getComment() {
    return mComment;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public static VhDialogCommentReplayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit binding component through to the library; the one-argument bind supplies
   * the default one.
   */
  @Deprecated
  public static VhDialogCommentReplayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VhDialogCommentReplayItemBinding)ViewDataBinding.bind(component, view, R.layout.vh_dialog_comment_replay_item);
  }
}
