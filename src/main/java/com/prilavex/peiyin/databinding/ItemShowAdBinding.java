/*
 * Base binding for the ad item view. It holds the cover image and title views plus the advert and
 * loader-options variables, which a subclass applies through the two abstract setters, and its
 * bind methods attach to an already inflated view.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.advert.model.FZAdvertBean;

public abstract class ItemShowAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView title;

    protected FZAdvertBean mAdvert;

    protected LoaderOptions mOptions;

    /**
     * Views arrive by position, so callers must pass them in this order: cover, then the tag text,
     * then the title.
     */
    protected ItemShowAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage, TextView adTag, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.title = title;
    }

    public abstract void setAdvert(@Nullable FZAdvertBean advert);

    public abstract void setOptions(@Nullable LoaderOptions options);

    /**
     * Binds an already inflated view using the default binding component.
     */
    @NonNull
    public static ItemShowAdBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShowAdBinding bind(@NonNull View v, Object bindingComponent) {
        // The cast assumes the view was inflated from item_show_ad.
        return (ItemShowAdBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.item_show_ad);
    }
}
