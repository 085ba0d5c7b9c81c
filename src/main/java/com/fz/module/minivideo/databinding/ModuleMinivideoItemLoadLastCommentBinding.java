/*
 * Base binding for the load-last-comment row. It exposes the row's ProgressBar and status TextView
 * and holds the LoadLastComment variable, whose setter the implementation supplies. The static
 * bind methods wrap an already inflated module_minivideo_item_load_last_comment view and cast the
 * result to this type.
 */
package com.fz.module.minivideo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;
import com.fz.module.minivideo.detail.comment.LoadLastComment;

public abstract class ModuleMinivideoItemLoadLastCommentBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView statusText;

    protected LoadLastComment comment;

    /**
     * The subclass passes 1 as _localFieldCount because it observes the comment for its loading
     * state.
     */
    protected ModuleMinivideoItemLoadLastCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    public static ModuleMinivideoItemLoadLastCommentBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleMinivideoItemLoadLastCommentBinding bindWithComponent(View view, Object bindingComponent) {
        return (ModuleMinivideoItemLoadLastCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.module_minivideo_item_load_last_comment);
    }

    public abstract void setComment(LoadLastComment comment);

}
