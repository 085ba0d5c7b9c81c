/*
 * Declares the views and the bindable exercise variable for the video sentence layout as an
 * abstract data binding, leaving the actual view updates to a subclass. The static bind methods
 * attach to an already inflated view through DataBindingUtil's default component and the layout
 * id. They return whatever binding the data binding library maps to that layout, cast to this
 * type.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.RoundPlayerView;
import com.fz.module.lightlesson.exercise.videoSentence.VideoSentenceExercise;

public abstract class ModuleLightlessonExerciseVideoSentenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RoundPlayerView playerView;

  @NonNull
  public final ScrollView srtScroll;

  @NonNull
  public final TextView hideSrtButton;

  @NonNull
  public final TextView srtText;

  @NonNull
  public final View videoMask;

  /**
   * Assigned by the subclass's setExercise and returned by getExercise; protected, so only the
   * binding hierarchy changes it.
   */
  @Bindable
  protected VideoSentenceExercise exercise;

  protected ModuleLightlessonExerciseVideoSentenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nextButton, ImageView playButton,
      RoundPlayerView playerView, ScrollView srtScroll, TextView hideSrtButton, TextView srtText,
      View videoMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.playerView = playerView;
    this.srtScroll = srtScroll;
    this.hideSrtButton = hideSrtButton;
    this.srtText = srtText;
    this.videoMask = videoMask;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind of the subtitle text;
   * null is accepted.
   */
  public abstract void setExercise(@Nullable VideoSentenceExercise exercise);

  @Nullable
  public VideoSentenceExercise getExercise() {
    return exercise;
  }

  public static ModuleLightlessonExerciseVideoSentenceBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLightlessonExerciseVideoSentenceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding implementation to create for this
    // view; the result is cast to this abstract type.
    return (ModuleLightlessonExerciseVideoSentenceBinding)bind(bindingComponent, view, R.layout.module_lightlesson_exercise_video_sentence);
  }
}
