/*
 * Declares the binding for the word-test-complete screen: final references to fifteen of its
 * views, plus two bindable values, a click listener and a WordTestCompleteViewModel, that the
 * concrete subclass applies. The constructor takes twenty-eight views in a fixed order and stores
 * only the fifteen it exposes. inflateFromGroup inflates the layout with the default component,
 * and bindInflated does the same with a component supplied by the caller.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.test.WordTestCompleteViewModel;

public abstract class ModuleWordbookFragmentWordTestCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgReportBg;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvVocabulary;

  @NonNull
  public final Space spaceToolbar;

  @NonNull
  public final GradientTextView tvContinue;

  @NonNull
  public final GradientTextView tvAddedWordBook;

  @NonNull
  public final TextView tvTestBook;

  @NonNull
  public final GradientTextView tvPrimaryAction;

  @NonNull
  public final TextView tvCorrectRateCount;

  @NonNull
  public final TextView tvSecondaryAction;

  @NonNull
  public final TextView tvTestCountCount;

  @NonNull
  public final TextView tvTestDurationCount;

  /**
   * The concrete subclass writes this field and puts it on the back, continue, primary and
   * secondary views.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass reads this model only during a pass and does not observe it. Changes inside the
   * model appear only after the model is set again or the binding is invalidated.
   */
  @Bindable
  protected WordTestCompleteViewModel viewModel;

  /**
   * The parameter order must match the casts in the subclass constructor. nsvContent, spaceTop,
   * the label TextViews and the background and line views are received but not kept.
   */
  protected ModuleWordbookFragmentWordTestCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgCover, ImageView imgReportBg,
      ConstraintLayout layoutContent, ConstraintLayout rootLayout, NestedScrollView nsvContent,
      RecyclerView rvVocabulary, Space spaceToolbar, Space spaceTop, GradientTextView tvContinue,
      GradientTextView tvAddedWordBook, TextView tvTestBook, GradientTextView tvPrimaryAction,
      TextView tvCorrectRate, TextView tvCorrectRateCount, TextView tvGoodJob,
      TextView tvSecondaryAction, TextView tvTestComplete, TextView tvTestCount,
      TextView tvTestCountCount, TextView tvTestDuration, TextView tvTestDurationCount,
      TextView tvWrongQuestion, View viewBgBottom, View viewBgList, View viewBgVocabulary, View viewLine,
      View viewLineVocabulary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.imgReportBg = imgReportBg;
    this.layoutContent = layoutContent;
    this.rootLayout = rootLayout;
    this.rvVocabulary = rvVocabulary;
    this.spaceToolbar = spaceToolbar;
    this.tvContinue = tvContinue;
    this.tvAddedWordBook = tvAddedWordBook;
    this.tvTestBook = tvTestBook;
    this.tvPrimaryAction = tvPrimaryAction;
    this.tvCorrectRateCount = tvCorrectRateCount;
    this.tvSecondaryAction = tvSecondaryAction;
    this.tvTestCountCount = tvTestCountCount;
    this.tvTestDurationCount = tvTestDurationCount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable WordTestCompleteViewModel viewModel);

  /**
   * Inflates module_wordbook_fragment_word_test_complete through bindInflated with
   * DataBindingUtil's default component. parent may be null.
   */
  @NonNull
  public static ModuleWordbookFragmentWordTestCompleteBinding inflateFromGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bindInflated(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleWordbookFragmentWordTestCompleteBinding bindInflated(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding. The cast relies on
    // that layout producing this binding type.
    return (ModuleWordbookFragmentWordTestCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_wordbook_fragment_word_test_complete, parent, attachToParent, component);
  }
}
