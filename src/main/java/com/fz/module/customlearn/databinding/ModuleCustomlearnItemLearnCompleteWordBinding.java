/*
 * Declares the progress bar, the three text views and the bound LearnCompleteWord for a word row
 * on the learn-complete screen. The subclass implements setWord and fills the views from it.
 * bind() attaches a binding to a view already inflated from this row's layout.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learncomplete.LearnCompleteWord;

public abstract class ModuleCustomlearnItemLearnCompleteWordBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView textPrimary;

  public final TextView textSecondary;

  public final TextView textTertiary;

  /**
   * Written by the subclass's setWord. No getter is declared here, so the set word can be read
   * only from subclasses or from this package.
   */
  protected LearnCompleteWord mWord;

  protected ModuleCustomlearnItemLearnCompleteWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView textPrimary, TextView textSecondary,
      TextView textTertiary, View viewDivider) {
    // The local field count is passed on unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
  }

  public abstract void setWord(LearnCompleteWord word);

  public static ModuleCustomlearnItemLearnCompleteWordBinding bind(View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnItemLearnCompleteWordBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from
    // module_customlearn_item_learn_complete_word.
    return (ModuleCustomlearnItemLearnCompleteWordBinding)ViewDataBinding.bind(component, view, R.layout.module_customlearn_item_learn_complete_word);
  }
}
