/*
 * Declares the binding for the module_minivideo_item_comment_replay layout. It exposes six views
 * as public final fields, plus a bindable reply and click listener whose setters an implementing
 * subclass provides. getReply returns the last reply stored, and the static inflate methods bind
 * an existing view to that layout rather than inflate a new one.
 */
package com.fz.module.minivideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;

public abstract class ModuleMinivideoItemCommentReplayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final android.widget.RelativeLayout rlRoot;

    @NonNull
    public final android.widget.FrameLayout flContent;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final com.fz.module.minivideo.common.ui.EmojiTextView tvText;

    /**
     * The reply whose data the implementation binds to these views; getReply reads it back.
     */
    @Bindable
    protected com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply mReply;

    /**
     * Stored here for the implementation to attach to the item's views.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Each view argument is assigned to the field of the same name; the subclass supplies them
     * from its bindings array.
     */
    protected ModuleMinivideoItemCommentReplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivImage
        , android.widget.RelativeLayout rlRoot
        , android.widget.FrameLayout flContent
        , android.widget.TextView tvName
        , com.fz.module.minivideo.common.ui.EmojiTextView tvText
    ) {
        // _localFieldCount sets how many observable objects the subclass can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.rlRoot = rlRoot;
        this.flContent = flContent;
        this.tvName = tvName;
        this.tvText = tvText;
    }

    /**
     * Abstract so the implementation can mark itself dirty and request a rebind when it stores the
     * reply.
     */
    public abstract void setReply(@Nullable com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply reply);
    @Nullable
    public com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply getReply() {
        return mReply;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @NonNull
    public static ModuleMinivideoItemCommentReplayBinding inflate(@NonNull View view) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleMinivideoItemCommentReplayBinding inflate(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from module_minivideo_item_comment_replay, the layout
        // passed to bind.
        return (ModuleMinivideoItemCommentReplayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.module_minivideo_item_comment_replay);
    }
}
