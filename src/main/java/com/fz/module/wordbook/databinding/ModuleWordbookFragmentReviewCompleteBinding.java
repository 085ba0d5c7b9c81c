/*
 * Declares the view fields, the clickListener and viewModel variables and the inflation entry
 * points for the review-complete screen; the generated implementation fills the fields from its
 * bindings array and binds the review count. The inflate methods load
 * module_wordbook_fragment_review_complete through the data binding machinery.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.review.ReviewCompleteViewModel;

public abstract class ModuleWordbookFragmentReviewCompleteBinding extends ViewDataBinding {

  public final android.view.View layoutData;
  protected View.OnClickListener clickListener;

  /**
   * Set through setViewModel; the implementation reads its reviewCompleteData LiveData to fill
   * tvTodayReviewCount.
   */
  protected ReviewCompleteViewModel viewModel;

  public final ImageView btnBack;

  public final ImageView imgCover;

  public final ConstraintLayout layoutContent;

  public final ConstraintLayout layoutRoot;

  public final RecyclerView rvVocabulary;

  public final Space spaceToolbar;

  public final TextView tvLearnCountCompleteTask;

  public final TextView tvReviewComplete;

  public final TextView tvTodayReviewCount;

  /**
   * Receives each mapped view in the implementation's bindings order and keeps only those exposed
   * as fields.
   */
  protected ModuleWordbookFragmentReviewCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView imgCover,
      ConstraintLayout layoutContent, ConstraintLayout layoutRoot, RecyclerView rvVocabulary,
      Space spaceToolbar, Space spaceTop, TextView tvGoodJob, TextView tvLearnCountCompleteTask,
      TextView tvReviewComplete, TextView tvTodayReviewComplete, TextView tvTodayReviewCount,
      TextView tvTodayReviewVocabulary, View viewBgBottom,
      View viewBgList, View viewBgVocabulary, View viewLine, View viewLineVocabulary) {
    super(_bindingComponent, _root, _localFieldCount);
    // layoutData is looked up by id on the root rather than taken from the bindings array, so it
    // is null when the inflated layout has no view with id layout_data.
    this.layoutData = _root.findViewById(R.id.layout_data);
    this.btnBack = btnBack;
    this.imgCover = imgCover;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.rvVocabulary = rvVocabulary;
    this.spaceToolbar = spaceToolbar;
    this.tvLearnCountCompleteTask = tvLearnCountCompleteTask;
    this.tvReviewComplete = tvReviewComplete;
    this.tvTodayReviewCount = tvTodayReviewCount;
  }

  public abstract void setOnClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(ReviewCompleteViewModel viewModel);

  public static ModuleWordbookFragmentReviewCompleteBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleWordbookFragmentReviewCompleteBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (ModuleWordbookFragmentReviewCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_wordbook_fragment_review_complete, root, attachToRoot, bindingComponent);
  }
}
