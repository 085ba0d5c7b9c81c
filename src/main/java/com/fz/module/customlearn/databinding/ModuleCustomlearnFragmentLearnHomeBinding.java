/*
 * Declares the learn-home fragment binding. Public final fields expose the views the fragment
 * works with, and three protected bindable slots hold the view model, the image loader options and
 * the click listener. Abstract setters leave applying these values to the subclass. Static inflate
 * methods build the binding from the layout resource, and the four-argument form lets a specific
 * binding component be passed instead of the default.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learnhome.LearnHomeViewModel;

public abstract class ModuleCustomlearnFragmentLearnHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIntroduce1;

  @NonNull
  public final ImageView imgIntroduce2;

  @NonNull
  public final ImageView imgIntroduce3;

  @NonNull
  public final ImageView imgPlanCover;

  @NonNull
  public final ConstraintLayout layoutLearning;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final NestedScrollView layoutNoPlan;

  @NonNull
  public final NestedScrollView layoutPlan;

  @NonNull
  public final ProgressBar pbPlan;

  @NonNull
  public final RecyclerView rvLearnPath;

  @NonNull
  public final RecyclerView rvLearning;

  @NonNull
  public final TextView tvCreatePlan;

  @NonNull
  public final TextView tvLearnNow;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final TextView tvLearnDay;

  @NonNull
  public final TextView tvLearnDuration;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvLearnStage;

  @NonNull
  public final TextView tvPlanDetail;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReviewCountText;

  @NonNull
  public final TextView tvReviewCountText1;

  @NonNull
  public final TextView tvTargetCount;

  @NonNull
  public final TextView tvTargetCount1;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final View viewTapEvaluation;

  @NonNull
  public final View viewTapThesaurus;

  /**
   * The subclass reads this during rebinding. Its showPlan, homeData and planData LiveData drive
   * layout visibility, texts, the progress bar and the plan cover.
   */
  @Bindable
  protected LearnHomeViewModel mViewModel;

  /**
   * Passed, together with the plan banner, whenever the cover image is loaded.
   */
  @Bindable
  protected LoaderOptions mLoaderOptions;

  /**
   * One handler is set on every clickable view; it receives the clicked view as its argument.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in the order of this parameter list, which the subclass fills from its
   * mapBindings slots. Twenty-eight of them are kept as fields.
   */
  protected ModuleCustomlearnFragmentLearnHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrowEvaluation, ImageView imgArrowThesaurus,
      ImageView imgBack, ImageView imgBgLogo, ImageView imgEvaluation, ImageView imgIntroduce1,
      ImageView imgIntroduce2, ImageView imgIntroduce3, ImageView imgLogo, ImageView imgPlanCover,
      ImageView imgThesaurus, LinearLayout layoutHavePlan, ConstraintLayout layoutLearning,
      ConstraintLayout layoutHome, ConstraintLayout layoutTop, NestedScrollView layoutNoPlan,
      NestedScrollView layoutPlan, ProgressBar pbPlan, RecyclerView rvLearnPath,
      RecyclerView rvLearning, Space spaceLogo, TextView tvCreatePlan, TextView tvLearnNow,
      TextView tvCustomLearnPathForYou, TextView tvEvaluation, TextView tvLearnCount,
      TextView tvLearnDay, TextView tvLearnDuration, TextView tvLearnDurationTitle,
      TextView tvPlanName, TextView tvLearnReview, TextView tvLearnStage, TextView tvLearnVocabulary,
      TextView tvLearning, TextView tvPlanDetail, TextView tvReviewCount,
      TextView tvReviewCountText, TextView tvReviewCountText1, TextView tvTargetCount,
      TextView tvTargetCount1, TextView tvTargetVocabulary, TextView tvPlanTitle,
      TextView tvThesaurus, TextView tvTitle, TextView tvTodayLearn, TextView tvTools,
      TextView tvWhatIsCustomLearn, View viewTapEvaluation, View viewTapThesaurus, View viewPlanLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgIntroduce1 = imgIntroduce1;
    this.imgIntroduce2 = imgIntroduce2;
    this.imgIntroduce3 = imgIntroduce3;
    this.imgPlanCover = imgPlanCover;
    this.layoutLearning = layoutLearning;
    this.layoutHome = layoutHome;
    this.layoutNoPlan = layoutNoPlan;
    this.layoutPlan = layoutPlan;
    this.pbPlan = pbPlan;
    this.rvLearnPath = rvLearnPath;
    this.rvLearning = rvLearning;
    this.tvCreatePlan = tvCreatePlan;
    this.tvLearnNow = tvLearnNow;
    this.tvLearnCount = tvLearnCount;
    this.tvLearnDay = tvLearnDay;
    this.tvLearnDuration = tvLearnDuration;
    this.tvPlanName = tvPlanName;
    this.tvLearnStage = tvLearnStage;
    this.tvPlanDetail = tvPlanDetail;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewCountText = tvReviewCountText;
    this.tvReviewCountText1 = tvReviewCountText1;
    this.tvTargetCount = tvTargetCount;
    this.tvTargetCount1 = tvTargetCount1;
    this.tvPlanTitle = tvPlanTitle;
    this.viewTapEvaluation = viewTapEvaluation;
    this.viewTapThesaurus = viewTapThesaurus;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. A null model
   * leaves every LiveData-driven value at its empty default.
   */
  public abstract void setViewModel(@Nullable LearnHomeViewModel viewModel);

  public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  /**
   * Inflates with the default binding component. attachToRoot follows the usual LayoutInflater
   * meaning: true adds the inflated layout to root immediately.
   */
  @NonNull
  public static ModuleCustomlearnFragmentLearnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnFragmentLearnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and builds its binding; the cast assumes this
    // layout maps to this binding class.
    return (ModuleCustomlearnFragmentLearnHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_fragment_learn_home, root, attachToRoot, component);
  }
}
