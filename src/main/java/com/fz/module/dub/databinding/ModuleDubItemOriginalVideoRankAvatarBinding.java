/*
 * Declares the four avatar ImageViews of the original-video rank item and the two variables its
 * subclass binds: an AvatarRankVH.BaseRankItem and LoaderOptions for the image loads. The
 * constructor stores the views, in the order given, as firstAvatar through fourthAvatar. The
 * subclass implements setRankItem and setLoaderOptions, and bind attaches this binding to a view
 * inflated from the rank avatar layout.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;

public abstract class ModuleDubItemOriginalVideoRankAvatarBinding extends ViewDataBinding {

    protected ModuleDubItemOriginalVideoRankAvatarBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivFirstAvatar
        , ImageView ivSecondAvatar
        , ImageView ivThirdAvatar
        , ImageView imgForthAvatar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstAvatar = ivFirstAvatar;
        this.secondAvatar = ivSecondAvatar;
        this.thirdAvatar = ivThirdAvatar;
        // imgForthAvatar is exposed as fourthAvatar, and the other three keep their position under
        // shorter names.
        this.fourthAvatar = imgForthAvatar;
    }

    public abstract void setRankItem(com.fz.module.dub.originalVideo.vh.AvatarRankVH.BaseRankItem rankItem);

    public abstract void setLoaderOptions(LoaderOptions loaderOptions);

    /**
     * mRankItem and mLoaderOptions are filled by the subclass setters and read when the avatars
     * are bound.
     */
    protected com.fz.module.dub.originalVideo.vh.AvatarRankVH.BaseRankItem mRankItem;

    protected LoaderOptions mLoaderOptions;
    public final android.widget.ImageView firstAvatar;
    public final android.widget.ImageView secondAvatar;
    public final android.widget.ImageView thirdAvatar;
    public final android.widget.ImageView fourthAvatar;

    public static ModuleDubItemOriginalVideoRankAvatarBinding bind(View view) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDubItemOriginalVideoRankAvatarBinding bind(View view, Object component) {
        // The layout id selects which binding the library builds for the view, and the result is
        // cast to this type.
        return (ModuleDubItemOriginalVideoRankAvatarBinding)ViewDataBinding.bind(component, view, com.fz.module.dub.R.layout.module_dub_item_original_video_rank_avatar);
    }

}
