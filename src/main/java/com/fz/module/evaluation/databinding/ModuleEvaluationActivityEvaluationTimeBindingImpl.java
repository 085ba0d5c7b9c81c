/*
 * Pushes four LiveData integers from EvaluationViewModel into a countdown view and two progress
 * bars, and wires a click listener to the back icon. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. LiveData slots 0 to 3 are re-registered
 * whenever the view model changes, so the binding observes whichever objects the current model
 * returns.
 */
package com.fz.module.evaluation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fz.module.evaluation.BR;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.evaluationTime.EvaluationViewModel;

public class ModuleEvaluationActivityEvaluationTimeBindingImpl extends ModuleEvaluationActivityEvaluationTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 4 are not listed here; those
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_id, 5);
        sViewsWithIds.put(R.id.group_top, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.layout_correct_effect, 8);
        sViewsWithIds.put(R.id.img_correct_effect_text, 9);
        sViewsWithIds.put(R.id.tv_correct_count, 10);
        sViewsWithIds.put(R.id.img_correct_effect, 11);
        sViewsWithIds.put(R.id.img_come_on, 12);
    }
    /**
     * One reusable wrapper around the current click listener, created the first time a non-null
     * listener is bound.
     */
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;
    // 0x1-0x8: view model live data fields, 0x10: click listener, 0x20: view model, 0x40: rebind all
    private long mDirtyFlags = -1L;

    public ModuleEvaluationActivityEvaluationTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 through 12, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleEvaluationActivityEvaluationTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, one per LiveData handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.fz.module.evaluation.common.ui.CountDownView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings read to find these views.
        this.countDownView.setTag(null);
        this.backIcon.setTag(null);
        this.topLayout.setTag(null);
        this.maxProgressBar.setTag(null);
        this.timeProgressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is part of every mask executeBindings tests,
                // so this one bit forces all views to update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, telling the caller the
        // value was not applied.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fz.module.evaluation.evaluationTime.EvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only marks the listener bit; the back icon is updated in the next executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fz.module.evaluation.evaluationTime.EvaluationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is included in every LiveData mask, so a new view model makes all four
            // values be re-read and moves their observers to the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 max time, 1 progress, 2
        // time limit, 3 total. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeLimit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMax(MutableLiveData<Integer> ViewModelMax, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(MutableLiveData<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLimit(MutableLiveData<Integer> ViewModelTimeLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(MutableLiveData<Integer> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits inside the lock. A change arriving during this pass then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        EvaluationViewModel viewModel = mViewModel;
        // 0x50 is the click-listener bit plus the rebind-all bit.
        long clickListenerDirtyFlags = dirtyFlags & 0x50L;
        OnClickListenerImpl clickListenerImpl = null;
        int viewModelProgressValue = 0;
        int viewModelTotalValue = 0;
        int viewModelTimeLimitValue = 0;
        int viewModelMaxTimeValue = 0;

        // When the listener is null, clickListenerImpl stays null and the back icon's listener is
        // removed below.
        if (clickListenerDirtyFlags != 0 && clickListener != null) {
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerImpl = mClickListenerImpl.setValue(clickListener);
        }

        // 0x6f covers the four LiveData bits plus the view-model and rebind-all bits, and each
        // inner test pairs one LiveData bit with 0x60. Example: if only the progress LiveData
        // fires, the flags are 0x2. Only the 0x62 branch then reads a value, and only
        // maxProgressBar.setProgress runs.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelMaxTime = null;
                if (viewModel != null) {
                    viewModelMaxTime = viewModel.getMaxTime();
                }
                // Registration runs even with a null view model, passing null so the old LiveData
                // is no longer observed. safeUnbox then turns the missing value into 0.
                updateLiveDataRegistration(0, viewModelMaxTime);
                viewModelMaxTimeValue = safeUnbox(viewModelMaxTime != null ? (Integer) viewModelMaxTime.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(1, viewModelProgress);
                viewModelProgressValue = safeUnbox(viewModelProgress != null ? (Integer) viewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelTimeLimit = null;
                if (viewModel != null) {
                    viewModelTimeLimit = viewModel.getTimeLimit();
                }
                updateLiveDataRegistration(2, viewModelTimeLimit);
                viewModelTimeLimitValue = safeUnbox(viewModelTimeLimit != null ? (Integer) viewModelTimeLimit.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelTotal = null;
                if (viewModel != null) {
                    viewModelTotal = viewModel.getTotal();
                }
                updateLiveDataRegistration(3, viewModelTotal);
                viewModelTotalValue = safeUnbox(viewModelTotal != null ? (Integer) viewModelTotal.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // Max time sets the upper bound of both the countdown view and the time progress bar.
            // The time limit below sets their current position.
            this.countDownView.setMax(viewModelMaxTimeValue);
            this.timeProgressBar.setMax(viewModelMaxTimeValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.countDownView.setProgress(viewModelTimeLimitValue);
            this.timeProgressBar.setProgress(viewModelTimeLimitValue);
        }
        if (clickListenerDirtyFlags != 0) {
            this.backIcon.setOnClickListener(clickListenerImpl);
        }
        // Total and progress drive maxProgressBar's maximum and position separately, so their bits
        // are checked independently.
        if ((dirtyFlags & 0x68L) != 0) {
            this.maxProgressBar.setMax(viewModelTotalValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.maxProgressBar.setProgress(viewModelProgressValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener mValue;
        /**
         * Returns null for a null listener so the caller can pass the result straight to
         * setOnClickListener and clear it.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            mValue = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Installed on a view only after setValue received a non-null listener, and passes the
            // clicked view through.
            mValue.onClick(arg0);
        }
    }
}
