/*
 * Declares the typed view fields and variable setters of the video host layout's binding, and
 * creates it from a LayoutInflater. The constructor receives the views already found by the
 * concrete binding and keeps those exposed as fields. setClickListener and setViewModel are left
 * to the subclass, which writes mClickListener and mViewModel and then requests a rebind.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ui.VerticalViewPager;

public abstract class ModuleCustomlearnFragmentVideoHostBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Group groupBottom;
    public final ImageView imageBack;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final ProgressBar progressBar;
    public final android.widget.Space spaceToolbar;
    public final TextView textRewind;
    public final TextView textForward;
    public final TextView textProgress;
    public final com.fz.lib.ui.widget.GradientTextView textSentenceCount;
    public final com.fz.lib.ui.widget.GradientTextView textVideoCount;
    public final TextView textPlayMode;
    public final com.fz.lib.ui.widget.GradientTextView textWordCount;
    public final VerticalViewPager vpVideo;
    /**
     * The subclass setters write these two fields, and its executeBindings reads them.
     */
    protected View.OnClickListener mClickListener;
    protected com.fz.module.customlearn.video.VideoHostViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers; the base class
     * sizes its listener table from it.
     */
    protected ModuleCustomlearnFragmentVideoHostBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupBottom, ImageView imageBack, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, ProgressBar progressBar, android.widget.Space spaceToolbar, TextView textRewind, TextView textForward, TextView textProgress, com.fz.lib.ui.widget.GradientTextView textSentenceCount, com.fz.lib.ui.widget.GradientTextView textVideoCount, TextView textPlayMode, com.fz.lib.ui.widget.GradientTextView textWordCount, View viewBottomBg,  android.view.View viewGesture, VerticalViewPager vpVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBottom = groupBottom;
        this.imageBack = imageBack;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.spaceToolbar = spaceToolbar;
        this.textRewind = textRewind;
        this.textForward = textForward;
        this.textProgress = textProgress;
        this.textSentenceCount = textSentenceCount;
        this.textVideoCount = textVideoCount;
        this.textPlayMode = textPlayMode;
        this.textWordCount = textWordCount;
        this.vpVideo = vpVideo;
    }
    /**
     * Implementations are expected to mark the binding dirty so the new value reaches the views on
     * the next pass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setViewModel(com.fz.module.customlearn.video.VideoHostViewModel ViewModel);
    /**
     * Passes the default DataBindingComponent held by DataBindingUtil, which is null when none has
     * been set.
     */
    public static ModuleCustomlearnFragmentVideoHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleCustomlearnFragmentVideoHostBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates this layout id through data binding and casts the result, so the layout must
        // resolve to a binding of this type.
        return (ModuleCustomlearnFragmentVideoHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_fragment_video_host, root, attachToRoot, component);
    }

}
