/*
 * Declares the binding contract for a user sentence row in the make-sentence exercise. It exposes
 * the row's image, text and background views as public final fields and holds the two bound
 * variables, LoaderOptions and UserSentence. The bind methods attach a binding to an already
 * inflated view of the user-sentence layout; the concrete setters are left to a subclass.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise;

/**
 * Callers work against this type, and ViewDataBinding.bind returns the matching subclass for the
 * layout.
 */
public abstract class ModuleLightlessonItemMakeSentenceUserBinding extends ViewDataBinding {
  public final ImageView playIcon;

  public final ImageView speakerAvatar;

  public final ImageView userAvatar;

  public final TextView sentenceText;

  public final View audioBackground;

  /**
   * Image loading options passed along with the avatar URL when the avatar image is loaded.
   */
  protected LoaderOptions options;

  /**
   * The row's data; a subclass setter replaces it and triggers a rebind.
   */
  protected MakeSentenceExercise.UserSentence sentence;

  protected ModuleLightlessonItemMakeSentenceUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView playIcon, ImageView speakerAvatar, ImageView userAvatar,
      Guideline guideline, TextView sentenceText, View audioBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.speakerAvatar = speakerAvatar;
    this.userAvatar = userAvatar;
    this.sentenceText = sentenceText;
    this.audioBackground = audioBackground;
  }

  public MakeSentenceExercise.UserSentence getSentence() {
    return sentence;
  }

  public abstract void setOptions(LoaderOptions options);

  public abstract void setSentence(MakeSentenceExercise.UserSentence sentence);

  public static ModuleLightlessonItemMakeSentenceUserBinding bind(View view) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null if none
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLightlessonItemMakeSentenceUserBinding bind(View view,
      Object dataBindingComponent) {
    // The view must be the root of the module_lightlesson_item_make_sentence_user layout, because
    // the result is cast to this type.
    return (ModuleLightlessonItemMakeSentenceUserBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.module_lightlesson_item_make_sentence_user);
  }
}
