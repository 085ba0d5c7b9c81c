/*
 * Declares the views and the bindable WordInfo and click-listener variables of the
 * module_customlearn_dialog_wrong layout, with abstract setters that the Impl subclass completes.
 * inflate builds the layout with no parent; setInfo then supplies the word, translation, phonetic,
 * sentence and hint, and setListener supplies the handler for the icons and tvTip. Fields are
 * filled from constructor arguments strictly by position, so the order in which the subclass
 * passes views decides which view each field refers to.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.practice.WordInfo;

public abstract class ModuleCustomlearnDialogWrongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioListener;

  @NonNull
  public final ImageView groupSecondary;

  @NonNull
  public final ImageView groupTertiary;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * WordInfo shown by the dialog, or null; the subclass reads it on each rebind.
   */
  @Bindable
  protected WordInfo mInfo;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Twelve views arrive in a fixed order. The three moduleCustomlearn* arguments and the two
   * viewDivider* arguments are stored under different field names below.
   */
  protected ModuleCustomlearnDialogWrongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioListener, ImageView groupSecondary,
      ImageView groupTertiary, TextView moduleCustomlearngroup, TextView moduleCustomlearnHint,
      TextView moduleCustomlearnTextview, TextView tvPhonetic, TextView tvTranslation,
      TextView tvWord, TextView tvSentence, View viewDividerTop, View viewDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioListener = audioListener;
    this.groupSecondary = groupSecondary;
    this.groupTertiary = groupTertiary;
    // tvHint, tvLabel and tvTip take moduleCustomlearngroup, moduleCustomlearnHint and
    // moduleCustomlearnTextview in that order, so swapping arguments at the call site swaps what
    // these fields point at.
    this.tvHint = moduleCustomlearngroup;
    this.tvLabel = moduleCustomlearnHint;
    this.tvTip = moduleCustomlearnTextview;
    this.tvPhonetic = tvPhonetic;
    this.tvTranslation = tvTranslation;
    this.tvWord = tvWord;
    this.tvSentence = tvSentence;
    // dividerTop and dividerBottom come from viewDividerTop and viewDividerBottom.
    this.dividerTop = viewDividerTop;
    this.dividerBottom = viewDividerBottom;
  }

  public abstract void setInfo(@Nullable WordInfo info);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Uses the default DataBindingComponent.
   */
  @NonNull
  public static ModuleCustomlearnDialogWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds getRoot() to its dialog.
   * component chooses the adapter provider.
   */
  @Deprecated
  @NonNull
  public static ModuleCustomlearnDialogWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_dialog_wrong, null, false, component);
  }
}
