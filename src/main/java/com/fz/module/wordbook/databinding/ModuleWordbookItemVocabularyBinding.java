/*
 * Base type for a vocabulary list row: two GradientTextViews for the word and translation, four
 * TextViews for index, status, practice and test, and a divider. It also holds two bindable
 * values, a click listener and a VocabularyItem, whose setters the subclass must implement.
 * getVocabularyItem returns whatever item was last stored in mVocabularyItem. Both bind overloads
 * cast the result of ViewDataBinding.bind for R.layout.module_wordbook_item_vocabulary, so the
 * view must come from that layout.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.vocabulary.VocabularyItem;

public abstract class ModuleWordbookItemVocabularyBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView wordText;

  @NonNull
  public final GradientTextView translateText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView practiceText;

  @NonNull
  public final TextView testText;

  @NonNull
  public final View divider;

  /**
   * The listener the subclass attaches to the row's views during a binding pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The item displayed by this row, as stored by the subclass's setVocabularyItem.
   */
  @Bindable
  protected VocabularyItem mVocabularyItem;

  protected ModuleWordbookItemVocabularyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientTextView wordText, GradientTextView translateText,
      TextView indexText, TextView statusText, TextView practiceText, TextView testText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordText = wordText;
    this.translateText = translateText;
    this.indexText = indexText;
    this.statusText = statusText;
    this.practiceText = practiceText;
    this.testText = testText;
    this.divider = divider;
  }

  /**
   * The subclass stores the listener and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * @param vocabularyItem The data bound item.
   */
  public abstract void setVocabularyItem(@Nullable VocabularyItem vocabularyItem);

  /**
   * @return The data bound item.
   */
  @Nullable
  public VocabularyItem getVocabularyItem() {
    // Returns null until an item has been set.
    return mVocabularyItem;
  }

  @Deprecated
  @NonNull
  public static ModuleWordbookItemVocabularyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The explicit-component overload; the one-argument bind below passes DataBindingUtil's
    // default component.
    return (ModuleWordbookItemVocabularyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.module_wordbook_item_vocabulary);
  }

  @NonNull
  public static ModuleWordbookItemVocabularyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
