/*
 * Declares the binding contract for a row in the repeat exercise that shows a sentence and its
 * score. It exposes the score icon, score text and sentence text views and holds the
 * RepeatSentence variable. The bind methods attach the binding to a view already inflated from the
 * repeat-sentence layout.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.repeat.RepeatSentence;

public abstract class ModuleLightlessonItemRepeatSentenceBinding extends ViewDataBinding {
  public final ImageView scoreIcon;

  public final TextView scoreText;

  public final TextView sentenceText;

  /**
   * The row's data; only setSentence changes it, as no getter is declared here.
   */
  protected RepeatSentence sentence;

  protected ModuleLightlessonItemRepeatSentenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView scoreIcon, TextView scoreText, TextView sentenceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreIcon = scoreIcon;
    this.scoreText = scoreText;
    this.sentenceText = sentenceText;
  }

  public abstract void setSentence(RepeatSentence sentence);

  public static ModuleLightlessonItemRepeatSentenceBinding bind(View view) {
    // Passes the default DataBindingComponent from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLightlessonItemRepeatSentenceBinding bind(View view,
      Object dataBindingComponent) {
    // The view must be the root of module_lightlesson_item_repeat_sentence, because the result is
    // cast to this type.
    return (ModuleLightlessonItemRepeatSentenceBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.module_lightlesson_item_repeat_sentence);
  }
}
