/*
 * Base binding for the comment title row. It holds the one TextView exposed to callers and the
 * CommentTitle variable, and leaves setComment to its implementation. bind and bindWithComponent
 * attach to an already inflated module_minivideo_item_comment_title view and cast the result to
 * this type.
 */
package com.fz.module.minivideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;
import com.fz.module.minivideo.detail.comment.CommentTitle;

public abstract class ModuleMinivideoItemCommentTitleBinding extends ViewDataBinding {
    public final TextView titleView;

    protected CommentTitle comment;

    /**
     * _localFieldCount is the number of observed fields the subclass registers; the title
     * implementation passes 0.
     */
    protected ModuleMinivideoItemCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public static ModuleMinivideoItemCommentTitleBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleMinivideoItemCommentTitleBinding bindWithComponent(View view, Object bindingComponent) {
        return (ModuleMinivideoItemCommentTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.module_minivideo_item_comment_title);
    }

    public abstract void setComment(CommentTitle comment);

}
