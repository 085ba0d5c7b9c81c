/*
 * Declares the data binding for an FM audio row with an image and two text views, and holds a
 * LoaderOptions and an AudioBean for subclasses to set through the abstract setters. Both bind
 * methods go through ViewDataBinding.bind with this row's layout id, which returns the binding
 * class mapped to that layout.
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

import refactor.business.newFm.model.bean.FZNewFmAudio;

public abstract class FzItemNewMultiFmAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  protected LoaderOptions mLoaderOptions;

  protected FZNewFmAudio.AudioBean mAudioBean;

  protected FzItemNewMultiFmAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);

  public abstract void setAudioBean(@Nullable FZNewFmAudio.AudioBean audioBean);

  /**
   * Passes the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.
   */
  public static FzItemNewMultiFmAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on R.layout.fz_item_new_multi_fm_audio being bound to a subclass of this
   * class; a view from another layout does not produce this type.
   */
  @Deprecated
  public static FzItemNewMultiFmAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FzItemNewMultiFmAudioBinding) ViewDataBinding.bind(component, view, R.layout.fz_item_new_multi_fm_audio);
  }
}
