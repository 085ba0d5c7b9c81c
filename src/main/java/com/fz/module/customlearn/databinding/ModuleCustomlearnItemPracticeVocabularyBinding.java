/*
 * Declares the binding type for the practice vocabulary item layout, holding a progress bar and
 * five text views, with one bound variable, the practice vocabulary, set through the abstract
 * setVocabulary. The static bind methods attach to a view already inflated from this layout; the
 * one-argument form uses the default binding component.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.practice.complete.PracticeVocabulary;

public abstract class ModuleCustomlearnItemPracticeVocabularyBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView wordText;

  public final TextView pronunciationText;

  public final TextView meaningText;

  public final TextView exampleText;

  public final TextView sourceText;

  /**
   * Held for concrete bindings to read when they bind; this type itself only stores the views
   * passed to its constructor.
   */
  protected PracticeVocabulary mVocabulary;

  protected ModuleCustomlearnItemPracticeVocabularyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorReportImage, ProgressBar progressBar, TextView wordText,
      TextView pronunciationText, TextView meaningText, TextView exampleText, TextView sourceText,
      View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.wordText = wordText;
    this.pronunciationText = pronunciationText;
    this.meaningText = meaningText;
    this.exampleText = exampleText;
    this.sourceText = sourceText;
  }

  public static ModuleCustomlearnItemPracticeVocabularyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnItemPracticeVocabularyBinding bind(View view, Object component) {
    return (ModuleCustomlearnItemPracticeVocabularyBinding) ViewDataBinding.bind(component, view,
        R.layout.module_customlearn_item_practice_vocabulary);
  }

  public abstract void setVocabulary(PracticeVocabulary vocabulary);
}
