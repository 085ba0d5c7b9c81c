/*
 * Abstract data-binding base for a recommendation item with one image and one title. It holds the
 * two views and the options and MoreShow variables that a generated subclass binds. bind resolves
 * the concrete binding registered for the item_video_complete_recommend layout.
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

import refactor.business.dub.model.bean.MoreShow;

public abstract class ItemVideoCompleteRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    protected LoaderOptions mOptions;
    protected MoreShow mMoreShow;
    @NonNull
    public final TextView textView;

    protected ItemVideoCompleteRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setOptions(@Nullable LoaderOptions Options);
    public abstract void setMoreShow(@Nullable MoreShow MoreShow);
    /**
     * Delegates using the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ItemVideoCompleteRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVideoCompleteRecommendBinding bind(@NonNull View view, Object bindingComponent) {
        return (ItemVideoCompleteRecommendBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_video_complete_recommend);
    }
}
