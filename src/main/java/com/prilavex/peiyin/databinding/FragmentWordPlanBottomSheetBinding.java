/*
 * Declares the binding contract for the fragment_word_plan_bottom_sheet layout: twelve views
 * exposed as fixed fields, and three variables held in protected fields, which the abstract
 * setters supply. The variables are a view model, loader options and a
 * WordPlanBottomSheetFragment. Inflation goes through the data binding runtime, which returns the
 * binding for this layout cast to this type. The three-argument inflate supplies the default
 * component, and the four-argument one, marked deprecated, takes it explicitly.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.view.ProgressBarTextView;
import com.fz.peiyin.R;

import refactor.business.plan.WordPlanBottomSheetFragment;
import refactor.business.plan.WordPlanBottomSheetViewModel;

public abstract class FragmentWordPlanBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBarTextView progressView;

  @NonNull
  public final RecyclerView wordList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * These variable fields start null. The abstract setters below are the public way to supply
   * them.
   */
  protected WordPlanBottomSheetViewModel mViewModel;

  protected LoaderOptions mLoaderOptions;

  protected WordPlanBottomSheetFragment mFragment;

  protected FragmentWordPlanBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View overlayView, ImageView topImage, ImageView bottomImage,
      ConstraintLayout layoutHeader, LinearLayout contentLayout, ConstraintLayout layoutFooter,
      ProgressBarTextView progressView, RecyclerView wordList, TextView titleText, TextView tipText,
      TextView tipIcon, TextView subtitleText, TextView countText, TextView coinText,
      TextView valueText, TextView hintText, TextView footerText, View spaceLine) {
    // Each stored view is assigned once here, so the view fields never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.contentLayout = contentLayout;
    this.progressView = progressView;
    this.wordList = wordList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable WordPlanBottomSheetViewModel viewModel);

  public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);

  public abstract void setFragment(@Nullable WordPlanBottomSheetFragment fragment);

  @NonNull
  public static FragmentWordPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, matching a call to the deprecated overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles both inflation and attachment. attachToRoot is passed through
    // unchanged, and root may be null when it is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word_plan_bottom_sheet, root, attachToRoot, component);
  }
}
