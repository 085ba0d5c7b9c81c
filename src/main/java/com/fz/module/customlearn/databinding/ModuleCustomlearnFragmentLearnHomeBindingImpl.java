/*
 * Drives the learn-home screen from a LearnHomeViewModel. Setting the view model, loader options
 * or listener sets a dirty bit and schedules a rebind. The model's showPlan, homeData and planData
 * LiveData are observed in local field slots 0 to 2, and onFieldChange turns their updates into
 * bits 0x1, 0x2 and 0x4. executeBindings snapshots the bits and re-reads only the sources whose
 * bits are set. It then updates the visibility of the plan and no-plan layouts, the plan texts and
 * progress bar, the cover image and the click listener of eight views.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnFragmentLearnHomeBindingImpl extends ModuleCustomlearnFragmentLearnHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 17 to 49 are views found only by id. Slots 0 to 16 are the root and the views that
    // carry binding expressions, which mapBindings finds by tag.
    sViewsWithIds.put(R.id.tvTitle, 17);
    sViewsWithIds.put(R.id.layoutTop, 18);
    sViewsWithIds.put(R.id.imgBgLogo, 19);
    sViewsWithIds.put(R.id.tvCustomLearnPathForYou, 20);
    sViewsWithIds.put(R.id.imgLogo, 21);
    sViewsWithIds.put(R.id.spaceLogo, 22);
    sViewsWithIds.put(R.id.tvWhatIsCustomLearn, 23);
    sViewsWithIds.put(R.id.imgIntroduce1, 24);
    sViewsWithIds.put(R.id.imgIntroduce2, 25);
    sViewsWithIds.put(R.id.imgIntroduce3, 26);
    sViewsWithIds.put(R.id.rvLearnPath, 27);
    sViewsWithIds.put(R.id.layoutHavePlan, 28);
    sViewsWithIds.put(R.id.tvLearnStage, 29);
    sViewsWithIds.put(R.id.tvLearnDayDuration, 30);
    sViewsWithIds.put(R.id.viewPlanLine, 31);
    sViewsWithIds.put(R.id.tvTargetVocabulary, 32);
    sViewsWithIds.put(R.id.tvTodayLearn, 33);
    sViewsWithIds.put(R.id.tvLearnDuration, 34);
    sViewsWithIds.put(R.id.tvLearnDurationTitle, 35);
    sViewsWithIds.put(R.id.tvLearnCount, 36);
    sViewsWithIds.put(R.id.tvLearnVocabulary, 37);
    sViewsWithIds.put(R.id.tvReviewCount, 38);
    sViewsWithIds.put(R.id.tvLearnReview, 39);
    sViewsWithIds.put(R.id.layoutLearning, 40);
    sViewsWithIds.put(R.id.tvLearning, 41);
    sViewsWithIds.put(R.id.rvLearning, 42);
    sViewsWithIds.put(R.id.tvTools, 43);
    sViewsWithIds.put(R.id.tvThesaurus, 44);
    sViewsWithIds.put(R.id.imgThesaurus, 45);
    sViewsWithIds.put(R.id.imgArrowThesaurus, 46);
    sViewsWithIds.put(R.id.tvEvaluation, 47);
    sViewsWithIds.put(R.id.imgEvaluation, 48);
    sViewsWithIds.put(R.id.imgArrowEvaluation, 49);
  }

  private OnClickListenerImpl mListenerImpl;

  public ModuleCustomlearnFragmentLearnHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifty slots: the seventeen tagged views plus the thirty-three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
  }
  private ModuleCustomlearnFragmentLearnHomeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 is the local field count, one observer slot per LiveData the model exposes. The casts
    // follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.LinearLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[42]
        , (android.widget.Space) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[31]
        );
    // These are exactly the views whose slots came from binding tags, and their tags are cleared
    // here.
    this.imgBack.setTag(null);
    this.imgPlanCover.setTag(null);
    this.layoutHome.setTag(null);
    this.layoutNoPlan.setTag(null);
    this.layoutPlan.setTag(null);
    this.pbPlan.setTag(null);
    this.tvCreatePlan.setTag(null);
    this.tvLearnNow.setTag(null);
    this.tvPlanName.setTag(null);
    this.tvPlanDetail.setTag(null);
    this.tvReviewCount.setTag(null);
    this.tvReviewCountText.setTag(null);
    this.tvTargetCount.setTag(null);
    this.tvTargetCount1.setTag(null);
    this.tvPlanTitle.setTag(null);
    this.viewTapEvaluation.setTag(null);
    this.viewTapThesaurus.setTag(null);
    setRootTag(root);
    // Writes 0x40, a bit that every mask in executeBindings includes, so the first pass reads all
    // sources and sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids make this return false rather than throw.
      if (BR.loaderOptions == variableId) {
        setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
      }
      else if (BR.listener == variableId) {
        setListener((android.view.View.OnClickListener) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((com.fz.module.customlearn.learnhome.LearnHomeViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setLoaderOptions(@Nullable com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
    this.mLoaderOptions = LoaderOptions;
    synchronized(this) {
      // Bit 0x8 appears only in mask 0x6c, so it re-reads plan data just far enough to reload the
      // cover image, which needs both the banner and these options.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.loaderOptions);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x10 lies outside mask 0x6f, so a listener change only re-applies click listeners and
      // re-reads no LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.fz.module.customlearn.learnhome.LearnHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every LiveData mask, so a new model re-reads and re-registers all three
      // sources.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match the first argument of the updateLiveDataRegistration calls in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowPlan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHomeData((androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.learnhome.LearnHomeData>) object, fieldId);
      case 2 :
        return onChangeViewModelPlanData((androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.learnhome.LearnHomePlanData>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowPlan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPlan, int fieldId) {
    // LiveData changes arrive as BR._all. Any other id is ignored and returns false, so no rebind
    // is scheduled for it.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHomeData(androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.learnhome.LearnHomeData> ViewModelHomeData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlanData(androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.learnhome.LearnHomePlanData> ViewModelPlanData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear the flags under the lock, so a change arriving mid-pass sets a fresh
      // bit and schedules another pass rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelShowPlanViewGONEViewVISIBLE = 0;
    java.lang.String viewModelPlanDataBanner = null;
    java.lang.String viewModelHomeDataTitle = null;
    int viewModelShowPlanViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.learnhome.LearnHomeData> viewModelHomeData = null;
    java.lang.String viewModelPlanDataTitle = null;
    java.lang.String viewModelPlanDataButtonText = null;
    android.view.View.OnClickListener listener = mListener;
    // The fields are read once into locals, so the whole pass uses one model and one listener.
    com.fz.module.customlearn.learnhome.LearnHomeViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.learnhome.LearnHomePlanData> viewModelPlanData = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPlan = null;
    OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
    java.lang.Boolean viewModelShowPlanGetValue = null;
    java.lang.String viewModelPlanDataIntroduce = null;
    java.lang.String stringModuleCustomlearnPlanProgressViewModelPlanDataLearnNumViewModelPlanDataPurposePlanTotal = null;
    int viewModelPlanDataPurposePlanTotal = 0;
    boolean viewModelShowPlanGetValue1 = false;
    int viewModelPlanDataLearnNum = 0;
    com.fz.module.customlearn.learnhome.LearnHomePlanData viewModelPlanDataGetValue = null;
    com.fz.module.customlearn.learnhome.LearnHomeData viewModelHomeDataGetValue = null;

    // 0x6f is every tracked bit except the listener bit 0x10.
    if ((dirtyFlags & 0x6fL) != 0) {


      // 0x61 means showPlan changed, the view model was replaced, or everything was invalidated.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.showPlan
          viewModelShowPlan = viewModel.showPlan;
        }
        // Moves the slot 0 observer to the current LiveData, or drops it when the model or its
        // field is null, so changes on a replaced model stop reaching this binding.
        updateLiveDataRegistration(0, viewModelShowPlan);


        if (viewModelShowPlan != null) {
          // read viewModel.showPlan.getValue()
          viewModelShowPlanGetValue = viewModelShowPlan.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPlan.getValue())
        viewModelShowPlanGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPlanGetValue);
        if((dirtyFlags & 0x61L) != 0) {
          if(viewModelShowPlanGetValue1) {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPlan.getValue()) ? View.GONE : View.VISIBLE
        viewModelShowPlanViewGONEViewVISIBLE = ((viewModelShowPlanGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPlan.getValue()) ? View.VISIBLE : View.GONE
        viewModelShowPlanViewVISIBLEViewGONE = ((viewModelShowPlanGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x62 means homeData changed, the model was replaced, or everything was invalidated. Only
      // the title is taken from homeData.
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.homeData
          viewModelHomeData = viewModel.homeData;
        }
        // Slot 1 follows the same registration rule as slot 0.
        updateLiveDataRegistration(1, viewModelHomeData);


        if (viewModelHomeData != null) {
          // read viewModel.homeData.getValue()
          viewModelHomeDataGetValue = viewModelHomeData.getValue();
        }


        if (viewModelHomeDataGetValue != null) {
          // read viewModel.homeData.getValue().getTitle()
          viewModelHomeDataTitle = viewModelHomeDataGetValue.getTitle();
        }
      }
      // 0x6c adds the loaderOptions bit 0x8 to the plan-data bits. The texts and progress below
      // are guarded again by 0x64, which leaves 0x8 out.
      if ((dirtyFlags & 0x6cL) != 0) {

        if (viewModel != null) {
          // read viewModel.planData
          viewModelPlanData = viewModel.planData;
        }
        updateLiveDataRegistration(2, viewModelPlanData);


        if (viewModelPlanData != null) {
          // read viewModel.planData.getValue()
          viewModelPlanDataGetValue = viewModelPlanData.getValue();
        }

        // The progress text is formatted from tvPlanTitle's resources with learnNum and
        // purposePlanTotal as arguments, for example 12 and 30. Both are 0 when there is no plan
        // value.
        if ((dirtyFlags & 0x64L) != 0) {

          // With no plan value, the counts stay 0 and the texts stay null, so the progress bar
          // becomes 0 of 0 and the texts are set to null.
          if (viewModelPlanDataGetValue != null) {
            // read viewModel.planData.getValue().getIntroduce()
            viewModelPlanDataIntroduce = viewModelPlanDataGetValue.getIntroduce();
            // read viewModel.planData.getValue().getLearnNum()
            viewModelPlanDataLearnNum = viewModelPlanDataGetValue.getLearnNum();
            // read viewModel.planData.getValue().getButtonText()
            viewModelPlanDataButtonText = viewModelPlanDataGetValue.getButtonText();
            // read viewModel.planData.getValue().getPurposePlanTotal()
            viewModelPlanDataPurposePlanTotal = viewModelPlanDataGetValue.getPurposePlanTotal();
            // read viewModel.planData.getValue().getTitle()
            viewModelPlanDataTitle = viewModelPlanDataGetValue.getTitle();
          }



          // read viewModel.planData.getValue().getLearnNum(), viewModel.planData.getValue().getPurposePlanTotal()
          stringModuleCustomlearnPlanProgressViewModelPlanDataLearnNumViewModelPlanDataPurposePlanTotal = tvPlanTitle.getResources().getString(R.string.module_customlearn_plan_progress, viewModelPlanDataLearnNum, viewModelPlanDataPurposePlanTotal);
        }

        // Read outside the 0x64 check, so a loaderOptions-only change (bit 0x8) still supplies the
        // current banner to the image load.
        if (viewModelPlanDataGetValue != null) {
          // read viewModel.planData.getValue().getBanner()
          viewModelPlanDataBanner = viewModelPlanDataGetValue.getBanner();
        }
      }
    }
    // 0x50 means the listener bit or a full invalidate.
    if ((dirtyFlags & 0x50L) != 0) {



      if (listener != null) {
        // One cached wrapper is reused across passes and pointed at the newest listener.
        listenerOnClickAndroidViewViewOnClickListener = mListenerImpl;
        if (listenerOnClickAndroidViewViewOnClickListener == null) {
          listenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
          mListenerImpl = listenerOnClickAndroidViewViewOnClickListener;
        }
        // A null listener skips this block and leaves the local null, so the eight views below
        // lose their click handler.
        listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener.setValue(listener);
      }
    }
    if ((dirtyFlags & 0x50L) != 0) {

      // All eight clickable views share the same wrapper instance.
      this.imgBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.tvCreatePlan.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.tvLearnNow.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.tvPlanDetail.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.tvTargetCount.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.tvTargetCount1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.viewTapEvaluation.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.viewTapThesaurus.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x6cL) != 0) {

      // The banner is null whenever the model, its LiveData or the LiveData's value is null, and
      // it is passed to loadImage as is.
      com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.imgPlanCover, viewModelPlanDataBanner, mLoaderOptions);
    }
    // With showPlan true, layoutNoPlan and tvCreatePlan become VISIBLE and layoutPlan GONE. With
    // false or null, the reverse holds, so exactly one of the two scroll layouts is shown.
    if ((dirtyFlags & 0x61L) != 0) {

      this.layoutNoPlan.setVisibility(viewModelShowPlanViewVISIBLEViewGONE);
      this.layoutPlan.setVisibility(viewModelShowPlanViewGONEViewVISIBLE);
      this.tvCreatePlan.setVisibility(viewModelShowPlanViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // Max is set before progress because ProgressBar clamps progress to the current max. With an
      // old max of 10 and new values of 25 of 30, setting progress first would store 10.
      this.pbPlan.setMax(viewModelPlanDataPurposePlanTotal);
      this.pbPlan.setProgress(viewModelPlanDataLearnNum);
      // The plan's introduce text goes to tvPlanName, its title to tvReviewCountText and its
      // button text to tvTargetCount1.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, viewModelPlanDataIntroduce);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCountText, viewModelPlanDataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetCount1, viewModelPlanDataButtonText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTitle, stringModuleCustomlearnPlanProgressViewModelPlanDataLearnNumViewModelPlanDataPurposePlanTotal);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // tvReviewCount shows the homeData title, which is null when no home data is present.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, viewModelHomeDataTitle);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    /**
     * Returning null for a null target lets the caller pass the result straight to
     * setOnClickListener to clear it.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the listener most recently passed to setValue.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showPlan
      flag 1 (0x2L): viewModel.homeData
      flag 2 (0x4L): viewModel.planData
      flag 3 (0x8L): loaderOptions
      flag 4 (0x10L): listener
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.showPlan.getValue() is false
      flag 8 (0x100L): viewModel.showPlan.getValue() is true
      flag 9 (0x200L): viewModel.showPlan.getValue() is false
      flag 10 (0x400L): viewModel.showPlan.getValue() is true
    flag mapping end*/
}
