/*
 * Declares the binding contract for the show comment list item. It holds public final references
 * to the item's views and two bindable variables, a click listener and a ShowComment, whose
 * setters a concrete subclass implements to update those views. Static bind methods attach a
 * binding to an item view that is already inflated. The subclass passes in the views it located,
 * and callers then set the variables and let the binding refresh the views.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.dub.R;
import com.fz.module.dub.common.ui.EmojiTextView;
import com.fz.module.dub.showDetail.bean.ShowComment;

import pl.droidsonroids.gif.GifTextView;

public abstract class ModuleDubItemShowCommentBinding extends ViewDataBinding {
    public final ImageView audioIcon;
    public final AvatarView avatarView;
    public final ImageView enlargeIcon;
    public final RelativeLayout contentLayout;
    public final RecyclerView replyList;
    public final TextView audioLengthText;
    public final EmojiTextView contentText;
    public final GifTextView nicknameText;
    public final TextView countText;
    public final TextView timeText;

    /**
     * The subclass setters fill these and its binding pass reads them; getComment returns whatever
     * comment was stored last.
     */
    protected View.OnClickListener listener;
    protected ShowComment comment;

    /**
     * Views are matched by position, so the subclass must pass them in exactly this order; a
     * swapped argument of the same type would bind the wrong view without any error.
     */
    protected ModuleDubItemShowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioIcon, AvatarView avatarView, ImageView enlargeIcon, RelativeLayout contentLayout, RecyclerView replyList, TextView audioLengthText, EmojiTextView contentText, GifTextView nicknameText, TextView countText, TextView timeText, View view_line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioIcon = audioIcon;
        this.avatarView = avatarView;
        this.enlargeIcon = enlargeIcon;
        this.contentLayout = contentLayout;
        this.replyList = replyList;
        this.audioLengthText = audioLengthText;
        this.contentText = contentText;
        this.nicknameText = nicknameText;
        this.countText = countText;
        this.timeText = timeText;
    }

    public abstract void setListener(View.OnClickListener listener);

    public abstract void setComment(ShowComment comment);

    public ShowComment getComment() { return comment; }


    /**
     * Binds with the default binding component. The view must be the root of
     * module_dub_item_show_comment, because the result is cast to this type.
     */
    public static ModuleDubItemShowCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDubItemShowCommentBinding bind(View view, Object component) {
        return (ModuleDubItemShowCommentBinding) ViewDataBinding.bind(component, view, R.layout.module_dub_item_show_comment);
    }
}
