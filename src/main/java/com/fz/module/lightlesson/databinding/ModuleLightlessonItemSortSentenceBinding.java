/*
 * Declares the binding contract for one sentence tile in the sort exercise. It exposes the
 * sentence text view and holds the SortSentence variable. The bind methods attach a binding to a
 * view already inflated from the sort-sentence layout.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.sort.SortSentence;

public abstract class ModuleLightlessonItemSortSentenceBinding extends ViewDataBinding {
  public final TextView sentenceText;

  /**
   * The tile's data, replaced only through setSentence.
   */
  protected SortSentence sentence;

  protected ModuleLightlessonItemSortSentenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sentenceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sentenceText = sentenceText;
  }

  public abstract void setSentence(SortSentence sentence);

  public static ModuleLightlessonItemSortSentenceBinding bind(View view) {
    // Passes the default DataBindingComponent held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLightlessonItemSortSentenceBinding bind(View view,
      Object dataBindingComponent) {
    // The view must be the root of module_lightlesson_item_sort_sentence, since the result is cast
    // to this type.
    return (ModuleLightlessonItemSortSentenceBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.module_lightlesson_item_sort_sentence);
  }
}
