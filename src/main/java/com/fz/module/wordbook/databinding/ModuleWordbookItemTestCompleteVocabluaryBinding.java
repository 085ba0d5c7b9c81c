/*
 * Base type for the completed-test vocabulary row: two TextViews, a divider and the bound
 * Vocabulary, with setVocabulary left to the subclass. Both bind overloads call
 * ViewDataBinding.bind for R.layout.module_wordbook_item_test_complete_vocabluary and cast the
 * result, so the view must come from that layout.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.bean.Vocabulary;

public abstract class ModuleWordbookItemTestCompleteVocabluaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView translateText;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final View divider;

  /**
   * The item the subclass reads at each binding pass.
   */
  @Bindable
  protected Vocabulary mVocabulary;

  /**
   * Views arrive as translation, word and divider, in the order the subclass passes them.
   */
  protected ModuleWordbookItemTestCompleteVocabluaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView translateText, TextView wordText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.translateText = translateText;
    this.wordText = wordText;
    this.divider = divider;
  }

  /**
   * @param vocabulary The data bound item.
   */
  public abstract void setVocabulary(@Nullable Vocabulary vocabulary);

  /**
   * This overload takes an explicit binding component; the one-argument form uses
   * DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ModuleWordbookItemTestCompleteVocabluaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ModuleWordbookItemTestCompleteVocabluaryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.module_wordbook_item_test_complete_vocabluary);
  }

  @NonNull
  public static ModuleWordbookItemTestCompleteVocabluaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
