/*
 * Declares the data binding type for the make sentence exercise layout: the views callers need, as
 * final fields, plus the bound MakeSentenceExercise, which the concrete subclass stores and pushes
 * into the views. bind resolves the layout through DataBindingUtil, so the object returned is
 * whatever binding that utility maps to this layout id.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.WaveformView;
import com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise;

public abstract class ModuleLightlessonExerciseMakeSentenceBinding extends ViewDataBinding {
  @NonNull
  public final Group recordGroup;

  @NonNull
  public final ImageView startRecordImage;

  @NonNull
  public final RecyclerView sentenceList;

  @NonNull
  public final TextView clickStopRecordText;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final WaveformView waveformView;

  /**
   * Written by the subclass's setExercise; it stays null until an exercise is set, and getExercise
   * returns it as is.
   */
  @Nullable
  protected MakeSentenceExercise exercise;

  /**
   * sentenceStructureTip is accepted but not kept in a field; the other six views are.
   */
  protected ModuleLightlessonExerciseMakeSentenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group recordGroup, ImageView startRecordImage, RecyclerView sentenceList,
      TextView clickStopRecordText, TextView sentenceText, TextView sentenceStructureTip,
      WaveformView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordGroup = recordGroup;
    this.startRecordImage = startRecordImage;
    this.sentenceList = sentenceList;
    this.clickStopRecordText = clickStopRecordText;
    this.sentenceText = sentenceText;
    this.waveformView = waveformView;
  }

  public abstract void setExercise(@Nullable MakeSentenceExercise exercise);

  @Nullable
  public MakeSentenceExercise getExercise() {
    return exercise;
  }

  public static ModuleLightlessonExerciseMakeSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so that the base class can pick the matching binding, then casts the
   * result to this type.
   */
  @Deprecated
  public static ModuleLightlessonExerciseMakeSentenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleLightlessonExerciseMakeSentenceBinding)bind(component, view, R.layout.module_lightlesson_exercise_make_sentence);
  }
}
