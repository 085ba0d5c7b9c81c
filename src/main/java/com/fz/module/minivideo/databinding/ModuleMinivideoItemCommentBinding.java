/*
 * Abstract data binding for a single comment row in the mini-video comments. It keeps the row's
 * views (avatar and frame, badge, name, emoji content, time, gif text, like and reply counts,
 * reply list and the more text), along with a comment variable and a click variable. A subclass
 * implements the setters, and the bind overloads wrap a view that has already been inflated from
 * this layout.
 */
package com.fz.module.minivideo.databinding;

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
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ui.EmojiTextView;

import pl.droidsonroids.gif.GifTextView;

public abstract class ModuleMinivideoItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout replyContainer;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EmojiTextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final GifTextView gifText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView moreText;

  /**
   * Written by the subclass's setComment and returned as-is by getComment.
   */
  protected com.fz.module.minivideo.detail.comment.MiniVideoComment mComment;

  protected View.OnClickListener mClick;

  protected ModuleMinivideoItemCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarFrame, AvatarView avatarView, ImageView badgeImage,
      RelativeLayout contentLayout, FrameLayout replyContainer, LinearLayout replyLayout,
      RecyclerView replyList, TextView nameText, EmojiTextView contentText, TextView timeText,
      GifTextView gifText, TextView likeCountText, TextView replyCountText, TextView moreText,
      View separatorView) {
    // _localFieldCount is how many observable fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrame = avatarFrame;
    this.avatarView = avatarView;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.replyContainer = replyContainer;
    this.replyLayout = replyLayout;
    this.replyList = replyList;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.gifText = gifText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
    this.moreText = moreText;
  }

  public abstract void setComment(@Nullable com.fz.module.minivideo.detail.comment.MiniVideoComment Comment);

  @Nullable
  public com.fz.module.minivideo.detail.comment.MiniVideoComment getComment() {
    return mComment;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public static ModuleMinivideoItemCommentBinding bind(@NonNull View view) {
    // Uses the application-wide default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ModuleMinivideoItemCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The data binding mapper picks the concrete class from this layout ID and the view's binding
    // tag. The result is then cast to this abstract type.
    return (ModuleMinivideoItemCommentBinding) ViewDataBinding.bind(component, view, R.layout.module_minivideo_item_comment);
  }
}
