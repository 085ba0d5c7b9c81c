/*
 * Declares the typed view fields and the two bound variables, a word item and a click listener,
 * for the intensify review list row. The concrete setters live in the generated subclass. bind()
 * attaches a binding to a view already inflated from this row's layout.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.intensifyreview.IntensifyWordItem;

public abstract class ModuleCustomlearnItemIntensifyReviewBinding extends ViewDataBinding {
  public final TextView textWord;

  public final TextView textMastery;

  public final TextView textPhonetic;

  public final TextView textTranslate;

  public final TextView textWordLabel;

  public final View viewLine;

  /**
   * Holds the last item handed to setItem. It is null until a setter runs, and getItem returns it
   * unchanged.
   */
  protected IntensifyWordItem mItem;

  /**
   * Kept for the subclass, which forwards clicks through it to the word view.
   */
  protected View.OnClickListener mClickListener;

  protected ModuleCustomlearnItemIntensifyReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTagMask, TextView textWord, TextView textMastery,
      TextView textPhonetic, TextView tvTag, TextView textTranslate, TextView textWordLabel,
      View viewLine) {
    // The local field count is passed on unchanged. The subclass passes 0, so nothing is observed
    // field by field.
    super(_bindingComponent, _root, _localFieldCount);
    this.textWord = textWord;
    this.textMastery = textMastery;
    this.textPhonetic = textPhonetic;
    this.textTranslate = textTranslate;
    this.textWordLabel = textWordLabel;
    this.viewLine = viewLine;
  }

  public abstract void setItem(IntensifyWordItem item);

  public IntensifyWordItem getItem() {
    return mItem;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleCustomlearnItemIntensifyReviewBinding bind(View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnItemIntensifyReviewBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from
    // module_customlearn_item_intensify_review, whose binding class is this type.
    return (ModuleCustomlearnItemIntensifyReviewBinding)ViewDataBinding.bind(component, view, R.layout.module_customlearn_item_intensify_review);
  }
}
