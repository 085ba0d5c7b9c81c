/*
 * Declares the views and the ReviewComplete variable for the review-complete row, leaving
 * setReviewComplete and the bind pass to a subclass. The views reach this class through the
 * subclass constructor, and the static inflate methods bind an existing view tree rather than
 * inflating a new one.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.reviewComplete.ReviewComplete;

public abstract class ModuleCustomlearnItemReviewCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView meaningText;

  @NonNull
  public final TextView phoneticText;

  /**
   * Holds the last item given to setReviewComplete, which the subclass reads during its bind pass.
   */
  protected ReviewComplete mReviewComplete;

  /**
   * Five of the eight views are kept: progressBar as is, textHint as wordText, textHintDot as
   * statusText, textWordMeaning as meaningText and textWordName as phoneticText; imgArrow,
   * textSeeCapsule and viewLine are not stored.
   */
  protected ModuleCustomlearnItemReviewCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, ProgressBar progressBar, TextView textHint,
      TextView textHintDot, TextView textSeeCapsule, TextView textWordMeaning, TextView textWordName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.wordText = textHint;
    this.statusText = textHintDot;
    this.meaningText = textWordMeaning;
    this.phoneticText = textWordName;
  }

  public abstract void setReviewComplete(@Nullable ReviewComplete reviewComplete);

  @NonNull
  public static ModuleCustomlearnItemReviewCompleteBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nothing is inflated here; ViewDataBinding.bind matches root against
   * module_customlearn_item_review_complete, so root must come from that layout.
   */
  @Deprecated
  @NonNull
  public static ModuleCustomlearnItemReviewCompleteBinding inflate(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ModuleCustomlearnItemReviewCompleteBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.module_customlearn_item_review_complete);
  }
}
