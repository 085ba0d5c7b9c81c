/*
 * Base binding for a mini-video list cell. It exposes the cell's eight views and holds five
 * variables: the list item, image loader options for the cover and the avatar, a round-mask flag
 * and a click listener. The implementation supplies their setters. bind and bindWithComponent
 * attach to an already inflated module_minivideo_item_mini_video_list view and cast the result to
 * this type.
 */
package com.fz.module.minivideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.list.MiniVideoListItem;

public abstract class ModuleMinivideoItemMiniVideoListBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final ImageView coverView;
    public final ImageView placeholderView;
    public final ConstraintLayout rootLayout;
    public final TextView durationView;
    public final TextView nicknameView;
    public final TextView titleView;
    public final View maskView;

    protected MiniVideoListItem item;
    protected LoaderOptions coverOptions;
    protected LoaderOptions avatarOptions;
    /**
     * Boxed so it can be null; the implementation unboxes null as false.
     */
    protected Boolean roundMask;
    protected View.OnClickListener listener;

    /**
     * The views arrive already found and cast by the implementation, which decides the layout slot
     * each one comes from.
     */
    protected ModuleMinivideoItemMiniVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , ImageView coverView
        , ImageView placeholderView
        , ConstraintLayout rootLayout
        , TextView durationView
        , TextView nicknameView
        , TextView titleView
        , View maskView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.placeholderView = placeholderView;
        this.rootLayout = rootLayout;
        this.durationView = durationView;
        this.nicknameView = nicknameView;
        this.titleView = titleView;
        this.maskView = maskView;
    }

    public static ModuleMinivideoItemMiniVideoListBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleMinivideoItemMiniVideoListBinding bindWithComponent(View view, Object bindingComponent) {
        return (ModuleMinivideoItemMiniVideoListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.module_minivideo_item_mini_video_list);
    }

    /**
     * Returns whatever setItem last stored, possibly null, without triggering any binding.
     */
    public MiniVideoListItem getItem() {
        return item;
    }

    public abstract void setAvatarOptions(LoaderOptions avatarOptions);

    public abstract void setListener(View.OnClickListener listener);

    public abstract void setCoverOptions(LoaderOptions coverOptions);

    public abstract void setRoundMask(Boolean roundMask);

    public abstract void setItem(MiniVideoListItem item);

}
