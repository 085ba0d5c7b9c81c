/*
 * Declares the view fields and three bindable variables of the common plan bottom sheet layout: a
 * fragment, a plan index entry and image loader options. A concrete subclass implements the
 * setters and refreshes the views; this class only keeps references and inflates. inflate goes
 * through ViewDataBinding.inflateInternal with this layout id, and the result is cast to this
 * type.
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

import refactor.business.plan.CommonPlanBottomSheetFragment;
import refactor.business.plan.data.PlanIndexEntity;

public abstract class FragmentCommonPlanBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ProgressBarTextView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The three variables a subclass reads during its binding pass; each setter stores its value in
   * one of them.
   */
  protected CommonPlanBottomSheetFragment mFragment;

  protected PlanIndexEntity mPlanIndex;

  protected LoaderOptions mLoaderOptions;

  /**
   * Receives eleven views but keeps seven; layoutHeader, layoutFooter, textExtra and viewDivider
   * are accepted and dropped.
   */
  protected FragmentCommonPlanBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ConstraintLayout layoutHeader,
      LinearLayout layoutContainer, ConstraintLayout layoutFooter,
      ProgressBarTextView progressView, RecyclerView recyclerView, TextView textExtra,
      TextView textFirst, TextView textSecond, TextView textThird, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  /**
   * Abstract, so each binding class for this layout defines how a new value marks views for
   * refresh.
   */
  public abstract void setFragment(@Nullable CommonPlanBottomSheetFragment Fragment);

  public abstract void setPlanIndex(@Nullable PlanIndexEntity PlanIndex);

  public abstract void setLoaderOptions(@Nullable LoaderOptions LoaderOptions);

  @NonNull
  public static FragmentCommonPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to inflateInternal, unlike the view-binding classes that inflate
    // detached and add the view themselves.
    return (FragmentCommonPlanBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_plan_bottom_sheet, root, attachToRoot, component);
  }
}
