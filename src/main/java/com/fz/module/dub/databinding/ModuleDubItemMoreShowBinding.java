/*
 * Declares the views and variables of the more-show item layout for its binding subclass: a
 * MoreShow item and the LoaderOptions used for its cover image. The constructor receives the
 * mapped views and keeps five of them in public final fields. The subclass implements both
 * setters, which fill mMoreShow and mLoaderOptions before the views are bound. The static bind
 * methods attach this binding to a view that has already been inflated.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.dub.showDetail.bean.MoreShow;

public abstract class ModuleDubItemMoreShowBinding extends ViewDataBinding {

    protected ModuleDubItemMoreShowBinding(Object bindingComponent, View root, int localFieldCount
        , AvatarView avatarView
        , ImageView coverImage
        , TextView publishTimeText
        , TextView playCountText
        , TextView titleText
        , View viewMask
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.coverImage = coverImage;
        this.publishTimeText = publishTimeText;
        this.playCountText = playCountText;
        this.titleText = titleText;
    }

    public abstract void setLoaderOptions(LoaderOptions loaderOptions);

    public abstract void setMoreShow(MoreShow moreShow);

    protected LoaderOptions mLoaderOptions;

    protected MoreShow mMoreShow;
    public final com.fz.lib.ui.widget.AvatarView avatarView;
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView publishTimeText;
    public final android.widget.TextView playCountText;
    public final android.widget.TextView titleText;

    public static ModuleDubItemMoreShowBinding bind(View view) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDubItemMoreShowBinding bind(View view, Object component) {
        // The layout id tells the data binding library which binding to build for the view, and
        // the result is cast to this type.
        return (ModuleDubItemMoreShowBinding)ViewDataBinding.bind(component, view, com.fz.module.dub.R.layout.module_dub_item_more_show);
    }

}
