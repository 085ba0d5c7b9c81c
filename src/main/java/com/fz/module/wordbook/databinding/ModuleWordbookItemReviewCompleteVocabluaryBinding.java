/*
 * Base type for the completed-review vocabulary row: it holds a progress bar, a status label,
 * three texts and a divider, plus the bound CompleteVocabulary. The subclass supplies
 * setVocabulary and the pass that writes the item's values into these views. Both bind overloads
 * end in ViewDataBinding.bind for R.layout.module_wordbook_item_review_complete_vocabluary, and
 * the cast assumes the view was inflated from that layout.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.CompleteVocabulary;

public abstract class ModuleWordbookItemReviewCompleteVocabluaryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView practiceTimeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The item the subclass reads at each binding pass; while it is null, the views get default
   * values.
   */
  @Bindable
  protected CompleteVocabulary mVocabulary;

  /**
   * The subclass passes the views in this parameter order, which differs from the field order
   * above.
   */
  protected ModuleWordbookItemReviewCompleteVocabluaryBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ProgressBar progressBar, TextView statusText,
      TextView practiceTimeText, TextView subtitleText, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.practiceTimeText = practiceTimeText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * @param complete_vocabulary The data bound item.
   */
  public abstract void setVocabulary(@Nullable CompleteVocabulary complete_vocabulary);

  /**
   * This overload lets a caller pass its own binding component; the one-argument form below uses
   * the default component.
   */
  @Deprecated
  @NonNull
  public static ModuleWordbookItemReviewCompleteVocabluaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ModuleWordbookItemReviewCompleteVocabluaryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.module_wordbook_item_review_complete_vocabluary);
  }

  @NonNull
  public static ModuleWordbookItemReviewCompleteVocabluaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
