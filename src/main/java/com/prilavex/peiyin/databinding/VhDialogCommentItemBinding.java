/*
 * Declares the data-binding base for the vh_dialog_comment_item layout. It exposes fourteen child
 * views as public fields and holds two variables: the FZIComment being shown and one click
 * listener, which the implementation shares among the tappable views. The generated implementation
 * supplies setComment and setClickListener, which store the value and schedule a rebind. bind goes
 * through the data-binding library, which returns the implementation registered for this layout
 * id.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.minivideo.common.ui.EmojiTextView;
import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

import refactor.common.baseUi.comment.model.bean.FZIComment;

public abstract class VhDialogCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgEnlarge;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final FrameLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutReplies;

  @NonNull
  public final RecyclerView repliesRv;

  @NonNull
  public final TextView tvAudioLen;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvCommunityLevel;

  @NonNull
  public final GifTextView tvNickname;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  protected FZIComment mComment;

  protected View.OnClickListener mClickListener;

  /**
   * Parameter order is fixed by the implementation's constructor, which passes the views by slot
   * number; viewLine is accepted but not stored as a field.
   */
  protected VhDialogCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAudio, AvatarView avatarView, ImageView imgEnlarge,
      RelativeLayout layoutContent, FrameLayout layoutAudio, LinearLayout layoutReplies,
      RecyclerView repliesRv, TextView tvAudioLen, EmojiTextView tvContent,
      TextView tvCommunityLevel, GifTextView tvNickname, TextView tvSupport, TextView tvReply,
      TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAudio = imgAudio;
    this.avatarView = avatarView;
    this.imgEnlarge = imgEnlarge;
    this.layoutContent = layoutContent;
    this.layoutAudio = layoutAudio;
    this.layoutReplies = layoutReplies;
    this.repliesRv = repliesRv;
    this.tvAudioLen = tvAudioLen;
    this.tvContent = tvContent;
    this.tvCommunityLevel = tvCommunityLevel;
    this.tvNickname = tvNickname;
    this.tvSupport = tvSupport;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  public abstract void setComment(@Nullable FZIComment comment);

  /**
   * Returns the value last passed to setComment, or null before any call.
   */
  @Nullable
  public FZIComment getComment() {
    return mComment;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public static VhDialogCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which the library hands to binding adapters; the
   * one-argument form passes the default component.
   */
  @Deprecated
  public static VhDialogCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhDialogCommentItemBinding)ViewDataBinding.bind(component, view, R.layout.vh_dialog_comment_item);
  }
}
