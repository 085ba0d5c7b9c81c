/*
 * Declares the data-binding base for one subtitle line of an audio item: a header text, a spacer
 * and a content text, bound from an FmAudioSrt model. The static bind methods attach this binding
 * to a view inflated from the subtitle layout, using the default component unless one is passed.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.learn.view.viewholder.FmAudioSrtVH;

public abstract class ItemFmAudioSrtBinding extends ViewDataBinding {
    /**
     * Set through setSrt and read during the implementation's binding pass.
     */
    protected FmAudioSrtVH.FmAudioSrt  srt;
    public final TextView tvSrtHeader;
    public final Space spaceSrt;
    public final TextView tvSrtContent;

    protected ItemFmAudioSrtBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSrtHeader, Space spaceSrt, TextView tvSrtContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSrtHeader = tvSrtHeader;
        this.spaceSrt = spaceSrt;
        this.tvSrtContent = tvSrtContent;
    }

    /**
     * The implementation derives visibility, selection and text for the three views from this
     * model on the next pass.
     */
    public abstract void setSrt(FmAudioSrtVH.FmAudioSrt srt);

    public static ItemFmAudioSrtBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_fm_audio_srt.
     */
    @Deprecated
    public static ItemFmAudioSrtBinding bind(View view, Object _bindingComponent) {
        return (ItemFmAudioSrtBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_fm_audio_srt);
    }
}
