/*
 * Declares the binding for the comment-detail reply item layout. It holds the layout's views as
 * public final fields and the reply, image-loader options and click listener as bindable
 * variables, while an implementing subclass does the actual binding. The static inflate methods
 * attach the binding to an already-inflated view through ViewDataBinding.bind with the reply
 * layout resource, rather than inflating anything.
 */
package com.fz.module.minivideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;

public abstract class ModuleMinivideoItemCommentDetailReplyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.FrameLayout audioLayout;

    @NonNull
    public final android.widget.TextView tvAudioLength;

    @NonNull
    public final com.fz.module.minivideo.common.ui.EmojiTextView tvEmojiContent;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvLike;

    @NonNull
    public final android.view.View viewLine;

    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    @NonNull
    public final android.widget.ImageView imgAudio;

    @NonNull
    public final android.widget.ImageView imgEnlarge;

    /**
     * The reply currently bound; getReply reads it, and the subclass's setReply writes it.
     */
    @Bindable
    protected com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply mReply;

    /**
     * In the shown implementation these options are passed with the avatar URL when the avatar
     * image is loaded.
     */
    @Bindable
    protected com.fz.lib.imageloader.LoaderOptions mOptions;

    /**
     * A single click handler that the implementation attaches to several views.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * The implementing class must pass its bindings array slots in this parameter order.
     */
    protected ModuleMinivideoItemCommentDetailReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAudio
        , android.widget.ImageView avatar
        , android.widget.ImageView imgEnlarge
        , android.widget.RelativeLayout contentLayout
        , android.widget.FrameLayout audioLayout
        , android.widget.LinearLayout layoutComment
        , android.widget.TextView tvAudioLength
        , com.fz.module.minivideo.common.ui.EmojiTextView tvEmojiContent
        , android.widget.TextView tvContent
        , android.widget.TextView tvTime
        , android.widget.TextView tvLike
        , android.view.View viewLine
    ) {
        // _localFieldCount sets how many observable objects the binding can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.audioLayout = audioLayout;
        this.tvAudioLength = tvAudioLength;
        this.tvEmojiContent = tvEmojiContent;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvLike = tvLike;
        this.viewLine = viewLine;
        this.contentLayout = contentLayout;
        this.imgAudio = imgAudio;
        this.imgEnlarge = imgEnlarge;
    }

    /**
     * The setters are abstract so the implementation can record dirty bits and request a rebind
     * along with storing the value.
     */
    public abstract void setReply(@Nullable com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply reply);
    @Nullable
    public com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply getReply() {
        return mReply;
    }
    public abstract void setOptions(@Nullable com.fz.lib.imageloader.LoaderOptions options);
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @NonNull
    public static ModuleMinivideoItemCommentDetailReplyBinding inflate(@NonNull View view) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleMinivideoItemCommentDetailReplyBinding inflate(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from
        // module_minivideo_item_comment_detail_reply, the layout id bind uses to pick the
        // implementation.
        return (ModuleMinivideoItemCommentDetailReplyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.module_minivideo_item_comment_detail_reply);
    }
}
