/*
 * Declares a word-list row with a word text and a meaning text, holding one word entry for a
 * subclass to render. Both bind methods attach an already inflated item_new_words_complete view,
 * and the one-argument form uses the default binding component.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.nwords.model.bean.FZNewWordsCompleteBean;

public abstract class ItemNewWordsCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView meaningText;

  @NonNull
  public final TextView wordText;

  protected FZNewWordsCompleteBean.WordListBean mWordItem;

  /**
   * The viewLine argument is accepted but not stored in a field, so that view can't be reached
   * through this binding.
   */
  protected ItemNewWordsCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meaningText, TextView wordText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meaningText = meaningText;
    this.wordText = wordText;
  }

  /**
   * Implemented by the subclass, which marks the entry dirty and schedules the word and meaning
   * texts to be rewritten.
   */
  public abstract void setWordItem(@Nullable FZNewWordsCompleteBean.WordListBean wordItem);

  public static ItemNewWordsCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewWordsCompleteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewWordsCompleteBinding)bind(bindingComponent, view, R.layout.item_new_words_complete);
  }
}
