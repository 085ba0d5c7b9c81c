/*
 * Declares the binding for the vocabulary learning video layout. It keeps public references to
 * groups, play, pause and replay buttons, images, a progress bar, the video container, a waveform
 * view, a divider and text views. It also holds three variables (image loader options, click
 * listener and video data) whose setters a subclass implements. Two views, imgFinished and
 * layoutNoWifi, are not passed in but are looked up by id on the root when the binding is built.
 * bind attaches to an already inflated view through the default binding component.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.view.WaveformView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.vocabulary.learn.VocabularyLearnVideo;

public abstract class ModuleWordbookItemVocabularyLearnVideoBinding extends ViewDataBinding {

  public final android.widget.ImageView imgFinished;

  public final android.view.View layoutNoWifi;
  @NonNull
  public final Group wordGroup;

  @NonNull
  public final Group phoneticGroup;

  @NonNull
  public final Group tipGroup;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView replayButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final WaveformView waveformView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView translateText;

  @NonNull
  public final TextView tipText;

  /**
   * Protected state that the subclass setters write; each field is null until its setter has run.
   */
  protected LoaderOptions mOptions;

  protected View.OnClickListener mClickListener;

  protected VocabularyLearnVideo mVideo;

  @NonNull
  public final View divider;

  protected ModuleWordbookItemVocabularyLearnVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group wordGroup, Group phoneticGroup, Group tipGroup,
      ImageView playButton, ImageView pauseButton, ImageView replayButton, ImageView coverImage,
      ImageView thumbnailImage, ConstraintLayout videoLayout, ProgressBar progressBar,
      RelativeLayout videoContainer, WaveformView waveformView, TextView retryButton,
      TextView bottomWordLabelText, TextView titleText, TextView tipTitleText, TextView durationText,
      TextView currentTimeText, TextView subtitleText, TextView subtitleTranslateText,
      TextView subtitleLabelText, TextView wordText, TextView translateText,
      TextView tipText, View divider) {
    // The two id lookups below run after the base constructor, against the same root view the
    // binding was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFinished = _root.findViewById(R.id.img_finished);
    this.layoutNoWifi = _root.findViewById(R.id.layout_no_wifi);
    this.wordGroup = wordGroup;
    this.phoneticGroup = phoneticGroup;
    this.tipGroup = tipGroup;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.replayButton = replayButton;
    this.coverImage = coverImage;
    this.thumbnailImage = thumbnailImage;
    this.progressBar = progressBar;
    this.videoContainer = videoContainer;
    this.waveformView = waveformView;
    this.titleText = titleText;
    this.durationText = durationText;
    this.currentTimeText = currentTimeText;
    this.subtitleText = subtitleText;
    this.wordText = wordText;
    this.translateText = translateText;
    this.tipText = tipText;
    this.divider = divider;
  }

  /**
   * Declarations only: storing a variable and scheduling view updates happen in the concrete
   * subclass.
   */
  public abstract void setOptions(@Nullable LoaderOptions options);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setVideo(@Nullable VocabularyLearnVideo video);

  /**
   * Returns mVideo as last stored by the subclass, or null before any video is stored.
   */
  @Nullable
  public VocabularyLearnVideo getVideo() {
    return mVideo;
  }

  public static ModuleWordbookItemVocabularyLearnVideoBinding bind(@NonNull View view) {
    // Uses the application's default DataBindingComponent, which is null when none has been
    // configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the component as a plain Object; the one-argument bind delegates to it.
   */
  @Deprecated
  public static ModuleWordbookItemVocabularyLearnVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the layout id; the cast assumes the view was
    // inflated from module_wordbook_item_vocabulary_learn_video.
    return (ModuleWordbookItemVocabularyLearnVideoBinding)ViewDataBinding.bind(component, view, R.layout.module_wordbook_item_vocabulary_learn_video);
  }
}
