/*
 * Concrete learn-plan binding that turns four inputs and three observed LiveData values into view
 * state. Each setter and each LiveData change ORs its own bit into mDirtyFlags: 0x1 grade, 0x2
 * identity, 0x4 learnPlanData, 0x8 first options, 0x10 second options, 0x20 click handler and 0x40
 * view model, with 0x80 from invalidateAll. i snapshots and clears the flags under the lock, then
 * reads only the inputs a set bit can affect and writes only the views whose mask it hits.
 * LiveData observers are registered inside i, so they follow whichever view model was bound last.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learnplan.LearnPlanData;
import com.fz.module.customlearn.learnplan.LearnPlanViewModel;

public class ModuleCustomlearnFragmentLearnPlanBindingImpl extends ModuleCustomlearnFragmentLearnPlanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views get array slots 22 to 41, after slots 0 to 21, which hold the root and the
        // views with binding expressions.
        sViewsWithIds.put(R.id.gl_cover, 22);
        sViewsWithIds.put(R.id.view_mask_cover, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.layout_content, 25);
        sViewsWithIds.put(R.id.layout_choose, 26);
        sViewsWithIds.put(R.id.tv_choose_identity, 27);
        sViewsWithIds.put(R.id.view_line_grade, 28);
        sViewsWithIds.put(R.id.tv_choose_grade, 29);
        sViewsWithIds.put(R.id.view_line_volume, 30);
        sViewsWithIds.put(R.id.tv_choose_volume, 31);
        sViewsWithIds.put(R.id.tv_volume, 32);
        sViewsWithIds.put(R.id.view_line_unit, 33);
        sViewsWithIds.put(R.id.tv_choose_unit, 34);
        sViewsWithIds.put(R.id.tv_unit, 35);
        sViewsWithIds.put(R.id.layout_learn_duration, 36);
        sViewsWithIds.put(R.id.tv_learn_duration, 37);
        sViewsWithIds.put(R.id.layout_learn_effect, 38);
        sViewsWithIds.put(R.id.gl_center, 39);
        sViewsWithIds.put(R.id.tv_vocabulary_count, 40);
        sViewsWithIds.put(R.id.tv_daily_vocabulary, 41);
    }
    /**
     * Created lazily on the first rebind with a non-null clickHandler and reused after that, so
     * every clickable view shares this one wrapper.
     */
    private com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnPlanBindingImpl.OnClickListenerImpl clickListenerClickAndroidViewViewOnClickListener;

    public ModuleCustomlearnFragmentLearnPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 42 slots cover indices 0 to 41 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnFragmentLearnPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the LiveData slots 0, 1 and 2 that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[23]
            );
        // Clears the binding markers left on the tagged views once they are mapped; setRootTag
        // then ties this binding to root, and invalidateAll forces a full first rebind.
        this.backImage.setTag(null);
        this.coverImage.setTag(null);
        this.routeImage.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.layoutChooseIdentity.setTag(null);
        this.layoutChooseGrade.setTag(null);
        this.layoutChooseVolume.setTag(null);
        this.layoutChooseUnit.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.identityLabel.setTag(null);
        this.gradeLabel.setTag(null);
        this.volumeLabel.setTag(null);
        this.gradeValue.setTag(null);
        this.identityValue.setTag(null);
        this.vocabularyCountText.setTag(null);
        this.unitChooseText.setTag(null);
        this.learnEffectChooseText.setTag(null);
        this.learnDurationChooseText.setTag(null);
        this.learnEffectText.setTag(null);
        this.learnDurationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask i tests, so the next rebind recomputes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any bit is set, whichever input raised it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LearnPlanViewModel) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else if (BR.firstLoaderOptions == variableId) {
      setFirstLoaderOptions((LoaderOptions) variable);
    }
    else if (BR.secondLoaderOptions == variableId) {
      setSecondLoaderOptions((LoaderOptions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // localFieldId is the slot given to updateLiveDataRegistration in i: 0 grade, 1 identity,
        // 2 learnPlanData; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrade((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, variableId);
            case 1 :
                return onChangeViewModelIdentity((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, variableId);
            case 2 :
                return onChangeViewModelLearnPlanData((androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.learnplan.LearnPlanData>) variable, variableId);
        }
        return false;
    }
    private boolean onChangeViewModelGrade(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGrade, int fieldId) {
        // Only a whole-value change (BR._all) marks the grade views dirty; returning true reports
        // that a rebind is needed, while false leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLearnPlanData(androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.learnplan.LearnPlanData> ViewModelLearnPlanData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LearnPlanViewModel ViewModel) {
        // The view model itself is not observed; setting it raises 0x40, which every LiveData
        // branch in i checks, so all three observers are registered again on the new instance.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // 0x20 feeds only the 0xa0 listener block, so swapping the handler neither rereads
        // LiveData nor reloads images.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setFirstLoaderOptions(LoaderOptions FirstLoaderOptions) {
        // 0x8 reaches the 0xdc branch to reread the logo URL and then the 0xcc block, so only
        // coverImage is reloaded and the text views stay as they are.
        this.firstLoaderOptions = FirstLoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstLoaderOptions);
        super.requestRebind();
    }
    @Override
    public void setSecondLoaderOptions(LoaderOptions SecondLoaderOptions) {
        // 0x10 triggers the same logo read but only the 0xd4 block, reloading routeImage with
        // these options.
        this.secondLoaderOptions = SecondLoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondLoaderOptions);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so a setter running during this pass sets
        // fresh bits for the next rebind instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so the whole pass uses one consistent set of values.
        LoaderOptions firstLoaderOptions = this.firstLoaderOptions;
        LoaderOptions secondLoaderOptions = this.secondLoaderOptions;
        String viewModelLearnPlanDataLearnPlanDataLearnTypeUsLearnLogoUrl = null;
        String viewModelLearnPlanDataLearnPlanDataTargetDescription = null;
        String viewModelLearnPlanDataLearnPlanDataVocabularyList = null;
        String viewModelLearnPlanDataLearnPlanDataEfficiency = null;
        String viewModelLearnPlanDataLearnPlanDataIdentityRange = null;
        View.OnClickListener clickHandler = this.clickHandler;
        LearnPlanViewModel viewModel = this.viewModel;
        String viewModelGradeGetValue = null;
        String viewModelIdentityGetValue = null;
        OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener1 = null;

        // 0xa0 is the click handler bit plus the full-invalidation bit; with a null handler the
        // local stays null and the thirteen views below get a null listener.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (clickHandler != null) {
                if (clickListenerClickAndroidViewViewOnClickListener == null) {
                    clickListenerClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerClickAndroidViewViewOnClickListener1 = clickListenerClickAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }
        // 0xdf is every bit except the click handler, that is, any change that can alter a value
        // derived from the view model.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 covers full invalidation, a new view model or a grade change. For example,
            // after grade changes the flags are 0x1, so only this branch and the gradeValue write
            // run.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> viewModelGrade = null;
                if (viewModel != null) {
                    // read ViewModel.grade
                    viewModelGrade = viewModel.grade;
                }
                // Registering before reading ties slot 0 to whatever LiveData the current view
                // model holds, so later grade changes call back into onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelGrade);
                if (viewModelGrade != null) {
                    viewModelGradeGetValue = viewModelGrade.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> viewModelIdentity = null;
                if (viewModel != null) {
                    // read ViewModel.identity
                    viewModelIdentity = viewModel.identity;
                }
                updateLiveDataRegistration(1, viewModelIdentity);
                if (viewModelIdentity != null) {
                    viewModelIdentityGetValue = viewModelIdentity.getValue();
                }
            }
            // 0xdc includes both loader-option bits because the image writes below need the logo
            // URL even when only their options changed.
            if ((dirtyFlags & 0xdcL) != 0) {
                LiveData<LearnPlanData> viewModelLearnPlanData = null;
                if (viewModel != null) {
                    // read ViewModel.learnPlanData
                    viewModelLearnPlanData = viewModel.learnPlanData;
                }
                // Slot 2 is registered again whenever any 0xdc bit is set, including changes that
                // touch only the options.
                updateLiveDataRegistration(2, viewModelLearnPlanData);
                LearnPlanData viewModelLearnPlanDataGetValue = null;
                if (viewModelLearnPlanData != null) {
                    viewModelLearnPlanDataGetValue = viewModelLearnPlanData.getValue();
                }
                // The four text values are pulled only when the text writes at 0xc4 will run; with
                // no LearnPlanData they stay null.
                if ((dirtyFlags & 0xc4L) != 0 && viewModelLearnPlanDataGetValue != null) {
                    viewModelLearnPlanDataLearnPlanDataIdentityRange = viewModelLearnPlanDataGetValue.getSubtitle();
                    viewModelLearnPlanDataLearnPlanDataEfficiency = viewModelLearnPlanDataGetValue.getMasteryText();
                    viewModelLearnPlanDataLearnPlanDataTargetDescription = viewModelLearnPlanDataGetValue.getHint();
                    viewModelLearnPlanDataLearnPlanDataVocabularyList = viewModelLearnPlanDataGetValue.getDailyLabel();
                }
                // The logo URL is read for any bit in 0xdc, since both image writes use it.
                if (viewModelLearnPlanDataGetValue != null) {
                    viewModelLearnPlanDataLearnPlanDataLearnTypeUsLearnLogoUrl = viewModelLearnPlanDataGetValue.getName();
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.backImage.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.leftImage.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.rightImage.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.layoutChooseIdentity.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.layoutChooseGrade.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.layoutChooseVolume.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.layoutChooseUnit.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.identityLabel.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.gradeLabel.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.volumeLabel.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.unitChooseText.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.learnEffectChooseText.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
            this.learnDurationChooseText.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener1);
        }
        // 0xcc covers full invalidation, the view model, learnPlanData or the first options; for
        // example, flags 0x8 from setFirstLoaderOptions match here but not 0xd4 or 0xc4.
        if ((dirtyFlags & 0xccL) != 0) {
            ImageViewBindingAdapter.loadImage(this.coverImage, viewModelLearnPlanDataLearnPlanDataLearnTypeUsLearnLogoUrl, firstLoaderOptions);
        }
        // routeImage loads the same logo URL as coverImage and differs only in using
        // secondLoaderOptions; mask 0xd4 swaps the 0x8 bit for 0x10.
        if ((dirtyFlags & 0xd4L) != 0) {
            ImageViewBindingAdapter.loadImage(this.routeImage, viewModelLearnPlanDataLearnPlanDataLearnTypeUsLearnLogoUrl, secondLoaderOptions);
        }
        // Each value comes from the current LearnPlanData, with titleText given the identity
        // range; a null LearnPlanData passes null for all four.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelLearnPlanDataLearnPlanDataIdentityRange);
            TextViewBindingAdapter.setText(this.vocabularyCountText, viewModelLearnPlanDataLearnPlanDataVocabularyList);
            TextViewBindingAdapter.setText(this.learnEffectText, viewModelLearnPlanDataLearnPlanDataTargetDescription);
            TextViewBindingAdapter.setText(this.learnDurationText, viewModelLearnPlanDataLearnPlanDataEfficiency);
        }
        // gradeValue and identityValue follow their own LiveData rather than LearnPlanData, so
        // each updates on its own bit.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.gradeValue, viewModelGradeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.identityValue, viewModelIdentityGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler currently forwarded to; it is replaced on each rebind that sees the click
         * handler bit.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null handler lets callers pass the result straight to
            // setOnClickListener, which clears listeners instead of installing a wrapper with
            // nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the handler can branch on its id.
            this.value.onClick(arg0);
        }
    }
    // dirty flag; 0x80L marks every binding as dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
