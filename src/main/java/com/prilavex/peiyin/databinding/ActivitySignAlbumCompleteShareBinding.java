/*
 * Declares the abstract data binding for the album-completion share screen. It exposes the
 * background and share images, the root layout, a scroll container, the share list and a spacer,
 * plus a bindable click listener. inflate builds the layout from a LayoutInflater with no parent
 * and returns it cast to this type. The concrete subclass applies the listener to the views.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

public abstract class ActivitySignAlbumCompleteShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final ImageView imgShareView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final RecyclerView rvShare;
    @NonNull
    public final Space viewSpace;
    /**
     * Written by the subclass's setClickListener and read when the subclass binds the listener to
     * the view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Receives every view the subclass looks up, in a fixed order that the subclass's casts of its
     * bindings array must follow; six of them are stored as public fields.
     */
    protected ActivitySignAlbumCompleteShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ImageView imgBackground, ImageView imgShape, ImageView imgShareView,
                                                    ConstraintLayout rootLayout, FrameLayout layoutShareView,
                                                    NestedScrollView nsvContent, RecyclerView rvShare, TextView tvTitle,
                                                    View viewBgTop, Space viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.imgShareView = imgShareView;
        this.rootLayout = rootLayout;
        this.nsvContent = nsvContent;
        this.rvShare = rvShare;
        this.viewSpace = viewSpace;
    }

    @NonNull
    public static ActivitySignAlbumCompleteShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component set on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignAlbumCompleteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the root comes back detached and the
        // caller must add it to a window or parent.
        return (ActivitySignAlbumCompleteShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_album_complete_share, null, false, component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
