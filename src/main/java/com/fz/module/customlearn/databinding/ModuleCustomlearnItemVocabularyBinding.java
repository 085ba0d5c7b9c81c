/*
 * Declares the target-vocabulary row's views plus two variables, a VocabularyItem and a click
 * listener, whose setters a subclass implements along with the bind pass. getVocabularyItem
 * returns whatever the last setVocabularyItem stored. The inflate methods attach a binding to a
 * view tree that already exists.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.targetvocabulary.VocabularyItem;

public abstract class ModuleCustomlearnItemVocabularyBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final TextView phoneticText;

  @NonNull
  public final TextView masteryText;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView meaningText;

  @NonNull
  public final TextView tagText;

  /**
   * Written by the subclass setter and null until an item is set.
   */
  protected VocabularyItem mVocabularyItem;

  /**
   * Held for the subclass; this class does not read it.
   */
  protected View.OnClickListener mClickListener;

  @NonNull
  public final View divider;

  /**
   * Parameters are remapped by position: textPhonetic to phoneticText, textRememberDot to
   * masteryText, textRememberIs to wordText, textWord to meaningText, textWordMeaning to tagText
   * and viewLine to divider; imgTagMask and textTag are not kept.
   */
  protected ModuleCustomlearnItemVocabularyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, ImageView imgTagMask, TextView textPhonetic,
      TextView textRememberDot, TextView textRememberIs, TextView textTag, TextView textWord,
      TextView textWordMeaning, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.phoneticText = textPhonetic;
    this.masteryText = textRememberDot;
    this.wordText = textRememberIs;
    this.meaningText = textWord;
    this.tagText = textWordMeaning;
    this.divider = viewLine;
  }

  public abstract void setVocabularyItem(@Nullable VocabularyItem vocabularyItem);

  @Nullable
  public VocabularyItem getVocabularyItem() {
    return mVocabularyItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ModuleCustomlearnItemVocabularyBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds root against module_customlearn_item_vocabulary; nothing is inflated here, so root must
   * come from that layout.
   */
  @Deprecated
  @NonNull
  public static ModuleCustomlearnItemVocabularyBinding inflate(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ModuleCustomlearnItemVocabularyBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.module_customlearn_item_vocabulary);
  }
}
