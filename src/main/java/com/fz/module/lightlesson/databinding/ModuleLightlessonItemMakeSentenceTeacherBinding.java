/*
 * Declares the views of a teacher sentence item in the make sentence exercise: an avatar, a play
 * icon, a content image, sentence, translation and word texts, and a divider. It also declares two
 * bindable variables, image loading options and the teacher sentence itself. Subclasses supply the
 * setters that store these variables and push their values into the views. The bind methods attach
 * to an inflated item view through the default binding component and the item layout id.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise;

public abstract class ModuleLightlessonItemMakeSentenceTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView speakerAvatar;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final TextView translationText;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final View divider;

  /**
   * Options for image loading in this item; only a setter is declared here, so callers cannot read
   * it back through this type.
   */
  @Bindable
  protected LoaderOptions loaderOptions;

  /**
   * The sentence whose content fills the item; it can be read back through getTeacherSentence.
   */
  @Bindable
  protected MakeSentenceExercise.TeacherSentence teacherSentence;

  protected ModuleLightlessonItemMakeSentenceTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView speakerAvatar, ImageView playIcon, ImageView contentImage,
      Guideline guidelineStart, Guideline guidelineEnd, TextView sentenceText,
      TextView translationText, TextView wordText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speakerAvatar = speakerAvatar;
    this.playIcon = playIcon;
    this.contentImage = contentImage;
    this.sentenceText = sentenceText;
    this.translationText = translationText;
    this.wordText = wordText;
    this.divider = divider;
  }

  /**
   * Implementations store the options and schedule a rebind; null is accepted.
   */
  public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);

  /**
   * Implementations store the sentence and schedule a rebind; null is accepted.
   */
  public abstract void setTeacherSentence(@Nullable MakeSentenceExercise.TeacherSentence teacherSentence);

  @Nullable
  public MakeSentenceExercise.TeacherSentence getTeacherSentence() {
    return teacherSentence;
  }

  public static ModuleLightlessonItemMakeSentenceTeacherBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLightlessonItemMakeSentenceTeacherBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets the data binding library choose the implementation class for this
    // item view; the result is cast to this abstract type.
    return (ModuleLightlessonItemMakeSentenceTeacherBinding)bind(bindingComponent, view, R.layout.module_lightlesson_item_make_sentence_teacher);
  }
}
