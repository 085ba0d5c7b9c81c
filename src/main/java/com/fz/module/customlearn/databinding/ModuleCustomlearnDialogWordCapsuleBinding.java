/*
 * Declares the views and the bindable Vocabulary and click-listener variables of the
 * module_customlearn_dialog_word_capsule layout, with abstract setters that the Impl subclass
 * completes. inflate builds the layout with no parent. The caller then supplies a Vocabulary,
 * which fills the word, phonetic and translation views, and a listener for the three icons. The
 * layout also holds an exoplayer PlayerView, exposed as playerView; no bindable variable drives
 * it, so the caller works with it directly.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.video.Vocabulary;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ModuleCustomlearnDialogWordCapsuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioListener;

  @NonNull
  public final ImageView groupSecondary;

  @NonNull
  public final ImageView groupTertiary;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvTranslation;

  /**
   * Vocabulary shown by the dialog. Null clears the word and translation texts on the next bind.
   */
  @Bindable
  protected Vocabulary mVocabulary;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Fields are assigned from the arguments by position. moduleCustomlearnTextview, tvWordVideo,
   * viewLineLeft and viewLineRight are parameters only and get no field.
   */
  protected ModuleCustomlearnDialogWordCapsuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioListener, ImageView groupSecondary,
      ImageView groupTertiary, TextView moduleCustomlearnTextview, PlayerView playerView,
      TextView tvPhonetic, TextView tvWord, TextView tvTranslation, TextView tvWordVideo,
      View viewLineLeft, View viewLineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioListener = audioListener;
    this.groupSecondary = groupSecondary;
    this.groupTertiary = groupTertiary;
    this.playerView = playerView;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
    this.tvTranslation = tvTranslation;
  }

  public abstract void setVocabulary(@Nullable Vocabulary vocabulary);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Uses the default DataBindingComponent.
   */
  @NonNull
  public static ModuleCustomlearnDialogWordCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller places getRoot() into its dialog.
   * component chooses the adapter provider.
   */
  @Deprecated
  @NonNull
  public static ModuleCustomlearnDialogWordCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_dialog_word_capsule, null, false, component);
  }
}
