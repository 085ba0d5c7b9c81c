/*
 * Concrete binding for the target-vocabulary screen: it maps the view tree, stores a view model
 * and a click listener, and observes the view model's targetData LiveData. Setters and LiveData
 * changes set dirty bits and request a rebind. executeBindings snapshots and clears the bits,
 * reads the current TargetVocabularyData, formats the master, learning, unlearn and plan-progress
 * strings from string resources, fills the progress bar and title, and attaches one shared click
 * wrapper to the three count views. When the view model changes, updateLiveDataRegistration moves
 * the observer to its targetData, and LiveData updates only arrive once the binding has a
 * lifecycle owner.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.targetvocabulary.TargetVocabularyViewModel;

public class ModuleCustomlearnFragmentTargetVocabularyBindingImpl extends ModuleCustomlearnFragmentTargetVocabularyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 targetData value changed, 0x2 listener, 0x4 view model, 0x8 full refresh. The
     * value starts at -1 until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 come from ids. Slots 1 to 6 are the tagged views that executeBindings
        // updates, and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_top,7);
        sViewsWithIds.put(R.id.view_line,8);
        sViewsWithIds.put(R.id.tv_target_vocabulary,9);
        sViewsWithIds.put(R.id.layout_tab,10);
        sViewsWithIds.put(R.id.view_indicator,11);
        sViewsWithIds.put(R.id.vp_vocabulary,12);
        sViewsWithIds.put(R.id.group_content,13);
    }
    
    public ModuleCustomlearnFragmentTargetVocabularyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ModuleCustomlearnFragmentTargetVocabularyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, for viewModel.targetData. Slot 0, the root,
        // fills the layoutTop parameter and slot 7 (layout_top) fills layoutTop1, so the layoutTop
        // field points at the root layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the binding tags on the root and on the six tagged views after mapping.
        this.layoutTop.setTag(null);
        this.pbProgress.setTag(null);
        this.tvLearning.setTag(null);
        this.tvMaster.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnlearn.setTag(null);
        this.tvPlanProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable TargetVocabularyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit. Because 0x4 is inside mask 0xd, the next pass
            // re-registers the LiveData observer and recomputes all the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TargetVocabularyViewModel) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the targetData slot registered in executeBindings; no other index is ever
        // registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTargetData((androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.targetvocabulary.TargetVocabularyData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTargetData(androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.targetvocabulary.TargetVocabularyData> ViewModelTargetData, int fieldId) {
        // Only the whole-object notification BR._all counts as a change, and LiveData changes
        // arrive with BR._all. Returning true sets bit 0x1 and lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model, its targetData or the current value is null: all
        // counts are 0 and the title is null.
        int viewModelTargetDataPlanFinish = 0;
        int viewModelTargetDataPlanTotal = 0;
        int viewModelTargetDataMaster = 0;
        int viewModelTargetDataLearning = 0;
        int viewModelTargetDataUnlearn = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String tvMasterText = null;
        java.lang.String viewModelTargetDataTitle = null;
        java.lang.String tvPlanProgressText = null;
        android.view.View.OnClickListener onClickListenerGetOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickListenerImpl = null;
        com.fz.module.customlearn.targetvocabulary.TargetVocabularyViewModel viewModel = mViewModel;
        java.lang.String tvLearningText = null;
        java.lang.String tvUnlearnText = null;
        androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.targetvocabulary.TargetVocabularyData> viewModelTargetData = null;
        com.fz.module.customlearn.targetvocabulary.TargetVocabularyData viewModelTargetDataGetValue = null;

        // 0xd means targetData value, view model or full refresh changed.
        if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel.targetData
                viewModelTargetData = (viewModel != null) ? viewModel.targetData : null;

            // Must run whenever the view model may have changed. It drops the observer on the
            // previous LiveData and observes the new one in slot 0, or only unregisters when
            // viewModelTargetData is null.
            updateLiveDataRegistration(0, viewModelTargetData);

                if (viewModelTargetData != null) {
                    // read viewModel.targetData.getValue()
                    viewModelTargetDataGetValue = viewModelTargetData.getValue();
                }


                if (viewModelTargetDataGetValue != null) {
                    viewModelTargetDataPlanFinish = viewModelTargetDataGetValue.getPlanFinishCount();
                    viewModelTargetDataMaster = viewModelTargetDataGetValue.getMasterCount();
                    viewModelTargetDataPlanTotal = viewModelTargetDataGetValue.getPlanTotalCount();
                    viewModelTargetDataLearning = viewModelTargetDataGetValue.getLearningCount();
                    viewModelTargetDataUnlearn = viewModelTargetDataGetValue.getUnlearnCount();
                    viewModelTargetDataTitle = viewModelTargetDataGetValue.getTitle();
                }

                // The strings are formatted even when the data is null, so the texts then show
                // counts of 0 instead of staying blank.
                tvMasterText = tvMaster.getResources().getString(R.string.module_customlearn_master_count, viewModelTargetDataMaster);
                tvPlanProgressText = tvPlanProgress.getResources().getString(R.string.module_customlearn_plan_progress, viewModelTargetDataPlanFinish, viewModelTargetDataPlanTotal);
                tvLearningText = tvLearning.getResources().getString(R.string.module_customlearn_learning_count, viewModelTargetDataLearning);
                tvUnlearnText = tvUnlearn.getResources().getString(R.string.module_customlearn_unlearn_count, viewModelTargetDataUnlearn);
        }
        // 0xa means listener changed or full refresh; the view-model bits do not reach the
        // listener code.
        if ((dirtyFlags & 0xaL) != 0) {



                // read (onClickListener) != null ? onClickListener : null
                onClickListenerGetOnClickAndroidViewViewOnClickListener = ((onClickListener) != null) ? onClickListener : null;


            if (onClickListenerGetOnClickAndroidViewViewOnClickListener == null) {
                // is null
            } else {
                // is not null
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                // Reuses the one wrapper across passes and views.
                clickListenerImpl = mClickListenerImpl.setListener(onClickListenerGetOnClickAndroidViewViewOnClickListener);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setMax comes before setProgress because ProgressBar clamps progress to the current
            // max. For planFinish 3 and planTotal 10 the bar shows 3 of 10; setting progress first
            // against an older max of 0 would clip the 3 to 0.
            this.pbProgress.setMax(viewModelTargetDataPlanTotal);
            this.pbProgress.setProgress(viewModelTargetDataPlanFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearning, tvLearningText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaster, tvMasterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTargetDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlearn, tvUnlearnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanProgress, tvPlanProgressText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The three count views share the wrapper, so the listener must branch on the clicked
            // View. The title and progress views get no click listener from this binding.
            this.tvLearning.setOnClickListener(clickListenerImpl);
            this.tvMaster.setOnClickListener(clickListenerImpl);
            this.tvUnlearn.setOnClickListener(clickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            // null tells executeBindings to clear click handling on the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.targetData
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
