/*
 * Declares the typed view handles and bindable variables for the video screen layout, and inflates
 * that layout through the data binding framework. The constructor receives sixteen views and keeps
 * fourteen as fields, renaming three on the way: btnOk is stored as btnAction, vCurrentLine as
 * viewDivider and vpVideo as vpContent. vBottomBg and vDuration are not kept.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.video.VideoHostViewModel;
import com.fz.module.customlearn.video.VideoViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.noober.background.view.BLTextView;

public abstract class ModuleCustomlearnFragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvDuration;
    /**
     * BLTextView from the background library, set from the constructor's btnOk argument.
     */
    @NonNull
    public final BLTextView btnAction;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvCount;
    /**
     * Holds the view passed as vCurrentLine.
     */
    @NonNull
    public final View viewDivider;
    /**
     * Holds the view passed as vpVideo.
     */
    @NonNull
    public final ViewPager vpContent;
    @Bindable
    protected VideoViewModel mViewModel;
    /**
     * Kept as a bindable variable and written through setLoaderOptions.
     */
    @Bindable
    protected LoaderOptions mLoaderOptions;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ModuleCustomlearnFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView ivCover
        , ConstraintLayout layoutTop, ConstraintLayout layoutBottom


        , PlayerView playerView, TextView tvTitle, TextView tvSubtitle
        , TextView tvTime, TextView tvDuration, BLTextView btnOk
        , TextView tvTip, TextView tvCount, View vBottomBg
        , View vCurrentLine, View vDuration, ViewPager vpVideo) {
        // _localFieldCount is the number of observable slots the concrete binding may register
        // with the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;

        this.playerView = playerView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvDuration = tvDuration;
        this.btnAction = btnOk;
        this.tvTip = tvTip;
        this.tvCount = tvCount;
        this.viewDivider = vCurrentLine;
        this.vpContent = vpVideo;
    }
    /**
     * The four abstract setters are the variables a concrete binding must accept; setHostViewModel
     * has no matching field declared in this class.
     */
    public abstract void setHostViewModel(@Nullable VideoHostViewModel hostViewModel);
    public abstract void setViewModel(@Nullable VideoViewModel ViewModel);
    public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @NonNull
    public static ModuleCustomlearnFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModuleCustomlearnFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates module_customlearn_fragment_video and returns the binding
        // created for it, typed through its generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_fragment_video, root, attachToRoot, bindingComponent);
    }
}
