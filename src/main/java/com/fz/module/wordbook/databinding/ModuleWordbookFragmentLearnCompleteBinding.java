/*
 * Holds the views of the learn-complete screen and defines how it is built and bound. The
 * constructor keeps references to the views the layout maps, two abstract setters take a click
 * listener and a LearnCompleteViewModel, and the static inflate methods build an instance from the
 * module_wordbook_fragment_learn_complete layout.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.learn.LearnCompleteViewModel;

public abstract class ModuleWordbookFragmentLearnCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceShape;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final GradientTextView gradientTextView;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  /**
   * Protected so that the class implementing the abstract setters can store and read them.
   */
  protected View.OnClickListener mOnClickListener;

  protected LearnCompleteViewModel mViewModel;

  /**
   * Receives every view the layout maps but keeps only the ones exposed as public fields; the
   * rest, such as scrollView and the divider views, are accepted and not stored. _localFieldCount
   * goes straight to ViewDataBinding as the number of observed fields.
   */
  protected ModuleWordbookFragmentLearnCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      ConstraintLayout layoutMain, ConstraintLayout layoutSecond, NestedScrollView scrollView,
      ProgressBar progressBar, RecyclerView recyclerView, Space spaceTop, Space spaceShape,
      Space spaceBottom, TextView textFirst, GradientTextView gradientTextView,
      TextView textFirstSecond, TextView textSecond, TextView textAppreciate, TextView textThird,
      TextView textName, TextView textAddLearnTime, TextView textHaveLearnWordNum, TextView textFourth,
      TextView textFifth, TextView textAddMasterWordTime, TextView textSixth,
      TextView textMustReview, View viewDivider, View viewDividerFirst, View viewDividerSecond,
      View viewDividerThird, View viewDividerFourth, View viewDividerFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutMain = layoutMain;
    this.layoutSecond = layoutSecond;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spaceShape = spaceShape;
    this.textFirst = textFirst;
    this.gradientTextView = gradientTextView;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setViewModel(@Nullable LearnCompleteViewModel viewModel);

  @NonNull
  public static ModuleWordbookFragmentLearnCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so this form is enough unless a
    // custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleWordbookFragmentLearnCompleteBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
    // Inflates the layout through inflateInternal and casts the result; with attachToRoot true the
    // inflated view is added to root, following LayoutInflater rules.
    return (ModuleWordbookFragmentLearnCompleteBinding)inflateInternal(inflater, R.layout.module_wordbook_fragment_learn_complete, root, attachToRoot, component);
  }
}
