/*
 * Abstract binding for the learn-plan screen that holds the views the layout exposes and the four
 * inputs a rebind reads. Those inputs are the LearnPlanViewModel, one shared click handler and two
 * LoaderOptions for the cover and route images. The generated subclass implements the setters,
 * each of which records its own dirty bit and requests a rebind, so inputs can be set in any
 * order. The static inflate methods are the entry point: they inflate
 * module_customlearn_fragment_learn_plan and return the subclass instance typed as this class.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learnplan.LearnPlanViewModel;

public abstract class ModuleCustomlearnFragmentLearnPlanBinding extends ViewDataBinding {

  public final android.view.View layoutTitle;

  /**
   * Read on every rebind for its grade, identity and learnPlanData LiveData; when null, the
   * subclass passes null for every value drawn from it.
   */
  protected LearnPlanViewModel viewModel;
  protected View.OnClickListener clickHandler;
  /**
   * Options used when loading learnPlanData's logo URL into coverImage; secondLoaderOptions pairs
   * the same URL with routeImage.
   */
  protected LoaderOptions firstLoaderOptions;
  protected LoaderOptions secondLoaderOptions;
  public final ImageView backImage;
  public final ImageView coverImage;
  public final ImageView routeImage;
  public final ImageView leftImage;
  public final ImageView rightImage;
  public final ConstraintLayout layoutChooseIdentity;
  public final ConstraintLayout layoutChooseGrade;
  public final ConstraintLayout layoutChooseVolume;
  public final ConstraintLayout layoutChooseUnit;
  public final NestedScrollView scrollContent;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final TextView identityLabel;
  public final TextView gradeLabel;
  public final TextView volumeLabel;
  public final TextView gradeValue;
  public final TextView identityValue;
  public final TextView vocabularyCountText;
  public final TextView unitChooseText;
  public final TextView learnEffectChooseText;
  public final TextView learnDurationChooseText;
  public final TextView learnEffectText;
  public final TextView learnDurationText;
  public final TextView unitLabel;
  public final TextView volumeValue;
  public final TextView unitValue;
  public final TextView vocabularyValue;

  /**
   * Takes all 42 views the subclass maps yet stores only 27; the guidelines, separator lines, mask
   * view, layoutChoose and several text views are accepted only to match the subclass call and are
   * not kept.
   */
  protected ModuleCustomlearnFragmentLearnPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glCenter, Guideline glCover, ImageView backImage, ImageView coverImage,
      ImageView routeImage, ImageView leftImage, ImageView rightImage, LinearLayout layoutChoose,
      ConstraintLayout layoutChooseIdentity, ConstraintLayout layoutChooseGrade,
      ConstraintLayout layoutChooseVolume, ConstraintLayout layoutChooseUnit,
      NestedScrollView scrollContent, ConstraintLayout layoutLearnDuration,
      ConstraintLayout layoutLearnEffect, ConstraintLayout rootLayout, TextView titleText,
      TextView identityLabel, TextView tvChooseGrade, TextView tvChooseIdentity,
      TextView tvChooseUnit, TextView tvChooseVolume, TextView tvDailyVocabulary,
      TextView gradeLabel, TextView volumeLabel, TextView gradeValue, TextView identityValue,
      TextView tvLearnDuration, TextView vocabularyCountText, TextView unitChooseText,
      TextView learnEffectChooseText, TextView learnDurationChooseText, TextView learnEffectText,
      TextView learnDurationText, TextView unitLabel, TextView volumeValue, TextView unitValue,
      TextView vocabularyValue, View viewLineGrade, View viewLineUnit, View viewLineVolume,
      View viewMaskCover) {
    // _localFieldCount is the number of LiveData slots the subclass observes; it passes 3, for
    // grade, identity and learnPlanData.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = _root.findViewById(R.id.layout_title);
    this.backImage = backImage;
    this.coverImage = coverImage;
    this.routeImage = routeImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.layoutChooseIdentity = layoutChooseIdentity;
    this.layoutChooseGrade = layoutChooseGrade;
    this.layoutChooseVolume = layoutChooseVolume;
    this.layoutChooseUnit = layoutChooseUnit;
    this.scrollContent = scrollContent;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.identityLabel = identityLabel;
    this.gradeLabel = gradeLabel;
    this.volumeLabel = volumeLabel;
    this.gradeValue = gradeValue;
    this.identityValue = identityValue;
    this.vocabularyCountText = vocabularyCountText;
    this.unitChooseText = unitChooseText;
    this.learnEffectChooseText = learnEffectChooseText;
    this.learnDurationChooseText = learnDurationChooseText;
    this.learnEffectText = learnEffectText;
    this.learnDurationText = learnDurationText;
    this.unitLabel = unitLabel;
    this.volumeValue = volumeValue;
    this.unitValue = unitValue;
    this.vocabularyValue = vocabularyValue;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; views change on the
   * subclass's next pass of i, not during this call.
   */
  public abstract void setViewModel(LearnPlanViewModel viewModel);

  /**
   * One listener is installed on all thirteen clickable controls, so the handler must tell them
   * apart by the clicked view's id.
   */
  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setFirstLoaderOptions(LoaderOptions firstLoaderOptions);

  public abstract void setSecondLoaderOptions(LoaderOptions secondLoaderOptions);

  public static ModuleCustomlearnFragmentLearnPlanBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnFragmentLearnPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while this layout is bound to this class; inflateInternal attaches the
    // result to root only when attachToRoot is true.
    return (ModuleCustomlearnFragmentLearnPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_fragment_learn_plan, root, attachToRoot, component);
  }
}
