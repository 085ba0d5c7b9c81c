/*
 * Declares the binding for a word-learning item: the word-count and mastered-count text views and
 * the word entry variable. bind attaches to a view inflated from the word item layout and casts
 * the result.
 */
package com.fz.module.viparea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.viparea.R;
import com.fz.module.viparea.data.javabean.LearningEntity;

public abstract class ModuleVipareaItemLearningWordBinding extends ViewDataBinding {
  public final TextView masterCountView;

  public final TextView wordCountView;

  protected LearningEntity.WordEntity mWordEntity;

  protected ModuleVipareaItemLearningWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowView, ImageView iconView, TextView masterCountView,
      TextView wordCountView, TextView wordTitleView, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masterCountView = masterCountView;
    this.wordCountView = wordCountView;
  }

  /**
   * Implementations store the entry and schedule a rebind of both count texts.
   */
  public abstract void setWordEntity(LearningEntity.WordEntity wordEntity);

  public static ModuleVipareaItemLearningWordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleVipareaItemLearningWordBinding bind(View view,
      Object component) {
    return (ModuleVipareaItemLearningWordBinding) ViewDataBinding.bind(component, view, R.layout.module_viparea_item_learning_word);
  }
}
