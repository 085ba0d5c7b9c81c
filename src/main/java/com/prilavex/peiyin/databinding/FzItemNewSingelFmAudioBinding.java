/*
 * Declares the views and bindable variables of a single-audio list item, so callers can reach the
 * cover and text views and set an audio entry and loader options; a subclass does the actual
 * binding. The static bind methods attach to an already inflated view of this layout.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.newFm.model.bean.FZNewFmAudio;

public abstract class FzItemNewSingelFmAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView albumNum;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tag;

  @Bindable
  protected LoaderOptions mOptions;

  @Bindable
  protected FZNewFmAudio.AudioBean mAudio;

  /**
   * Keeps the views the subclass resolved; the local field count is the number of observable
   * fields the subclass tracks.
   */
  protected FzItemNewSingelFmAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView albumNum, TextView subTitle, TextView title, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.albumNum = albumNum;
    this.subTitle = subTitle;
    this.title = title;
    this.tag = tag;
  }

  public abstract void setOptions(@Nullable LoaderOptions options);

  public abstract void setAudio(@Nullable FZNewFmAudio.AudioBean audio);

  /**
   * Uses the application-wide default binding component.
   */
  public static FzItemNewSingelFmAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FzItemNewSingelFmAudioBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up the binding for view under this layout resource and casts it to this type.
    return (FzItemNewSingelFmAudioBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fz_item_new_singel_fm_audio);
  }
}
