/*
 * Concrete binding for the word-test layout that ties two variables to the views: a click listener
 * forwarded to imageView and tvAction, and a WordTestViewModel whose progress and questionTotal
 * LiveData drive tvProgress and tvQuestionTotal. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the object's lock and request a rebind; executeBindings later snapshots and
 * clears those bits and recomputes just the values whose masks intersect them. Local field ids 0
 * and 1 tie the two LiveData registrations to onFieldChange, so a posted value re-enters the
 * dirty-flag path without other code touching the binding.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;

public class ModuleWordbookFragmentTestBindingImpl extends ModuleWordbookFragmentTestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 29 hold views addressed only by id; slots 1 to 4 are the tagged views with
        // binding expressions (tvAction, tvProgress, tvQuestionTotal, imageView) and slot 0 is the
        // root, giving the 30 slots requested from mapBindings.
        sViewsWithIds.put(R.id.layoutSetting, 5);
        sViewsWithIds.put(R.id.viewBgTestRange, 6);
        sViewsWithIds.put(R.id.tvTestRange, 7);
        sViewsWithIds.put(R.id.rbAllWord, 8);
        sViewsWithIds.put(R.id.rbMasterWord, 9);
        sViewsWithIds.put(R.id.viewBgTestCount, 10);
        sViewsWithIds.put(R.id.sbTestNum, 11);
        sViewsWithIds.put(R.id.tvTestCount, 12);
        sViewsWithIds.put(R.id.layoutBgTestQuestion, 13);
        sViewsWithIds.put(R.id.tvTestQuestion, 14);
        sViewsWithIds.put(R.id.tvTestTypeTip, 15);
        sViewsWithIds.put(R.id.rvType, 16);
        sViewsWithIds.put(R.id.layoutBgTestTime, 17);
        sViewsWithIds.put(R.id.tvTestTime, 18);
        sViewsWithIds.put(R.id.rvTime, 19);
        sViewsWithIds.put(R.id.layoutCountDown, 20);
        sViewsWithIds.put(R.id.tvCountDown, 21);
        sViewsWithIds.put(R.id.tvGo, 22);
        sViewsWithIds.put(R.id.layoutQuestion, 23);
        sViewsWithIds.put(R.id.viewTime, 24);
        sViewsWithIds.put(R.id.tvTimeLimit, 25);
        sViewsWithIds.put(R.id.groupProgress, 26);
        sViewsWithIds.put(R.id.groupTime, 27);
        sViewsWithIds.put(R.id.tvTestTitle, 28);
        sViewsWithIds.put(R.id.groupTitle, 29);
    }
    // variables
    private com.fz.module.wordbook.databinding.ModuleWordbookFragmentTestBindingImpl.OnClickListenerImpl clickListenerImpl;

    public ModuleWordbookFragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable local fields, matching the ids 0 and 1 used
        // with updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.fz.module.wordbook.common.ui.TestNumberSeekBar) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (com.fz.module.wordbook.common.ui.TimeProgressView) bindings[24]
            );
        // Only the root and the four views with binding expressions carried layout tags, so only
        // these are cleared before the root receives this binding's tag.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.tvProgress.setTag(null);
        this.tvAction.setTag(null);
        this.tvQuestionTotal.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the listener and the counters are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    // setters
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.fz.module.wordbook.test.WordTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone reaches both LiveData branches through masks 0x19 and 0x1a, which
            // re-read the new view model's fields and move the observer registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() { synchronized(this) {
        // Replaces the bit set with the invalidate-all bit, which every mask in executeBindings
        // contains, so one pass reapplies all views.
        mDirtyFlags = 0x10L;
    }
        requestRebind();
    }

    // Dirty notifiers
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Only a whole-object change notification counts; LiveData observers report with BR._all,
        // so each new value sets the progress bit and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionTotalChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuestionTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fz.module.wordbook.test.WordTestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, 0 for progress and 1 for
        // questionTotal; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onQuestionTotalChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    // dataBinding
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter or LiveData update
            // arriving during this pass sets fresh bits and triggers another rebind instead of
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfViewModelProgressValue = null;
        java.lang.String viewModelQuestionTotalGetValueJavaLangObjectNullJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelQuestionTotal = null;
        java.lang.Integer viewModelQuestionTotalGetValue = null;
        com.fz.module.wordbook.test.WordTestViewModel viewModel = mViewModel;
        android.view.View.OnClickListener ClickListener = mClickListener;
        OnClickListenerImpl androidBindingAdaptersViewBindingAdapterOnViewClick = null;
        java.lang.String viewModelQuestionTotalGetValueJavaLangObjectNullJavaLangString1 = null;
        java.lang.Integer viewModelProgressValue1 = null;

        // 0x1b is the union of the two LiveData masks, letting both computations be skipped when
        // only the click listener changed (0x4).
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers the progress LiveData, the view model and invalidate-all. Example:
            // progress posts 3, the flags become 0x1, the LiveData is re-read and tvProgress
            // becomes "3".
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Called even with null so that a replaced or cleared view model stops being
                    // observed; registration ties this LiveData to local field 0.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressValue1 = viewModelProgress.getValue();
                    }


                    // read java.lang.String.valueOf(viewModel.progress.getValue()), null counts as 0
                    javaLangStringValueOfViewModelProgressValue = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelProgressValue1));
            }
            // 0x1a covers questionTotal, the view model and invalidate-all. Example: a total of 10
            // yields "10", then "/10" in tvQuestionTotal, so with progress 3 the pair reads 3 and
            // /10.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.questionTotal
                        viewModelQuestionTotal = viewModel.questionTotal;
                    }
                    updateLiveDataRegistration(1, viewModelQuestionTotal);


                    if (viewModelQuestionTotal != null) {
                        // read viewModel.questionTotal.getValue()
                        viewModelQuestionTotalGetValue = viewModelQuestionTotal.getValue();
                    }


                    // read java.lang.String.valueOf(viewModel.questionTotal.getValue()), null counts as 0
                    viewModelQuestionTotalGetValueJavaLangObjectNullJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelQuestionTotalGetValue));


                    // read ("/") + (java.lang.String.valueOf(viewModel.questionTotal.getValue()))
                    viewModelQuestionTotalGetValueJavaLangObjectNullJavaLangString1 = ("/") + (viewModelQuestionTotalGetValueJavaLangObjectNullJavaLangString);
            }
        }
        // 0x14 is the listener bit plus invalidate-all; the view-model bits do not touch the click
        // wiring.
        if ((dirtyFlags & 0x14L) != 0) {
            if (ClickListener != null) {
                // One wrapper is created lazily and reused across rebinds, so a new listener only
                // swaps its delegate.
                androidBindingAdaptersViewBindingAdapterOnViewClick = ((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setListener(ClickListener);
            }
        }
        // A null ClickListener leaves the local null, so both views have their click listener
        // removed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.imageView.setOnClickListener(androidBindingAdaptersViewBindingAdapterOnViewClick);
            this.tvAction.setOnClickListener(androidBindingAdaptersViewBindingAdapterOnViewClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, javaLangStringValueOfViewModelProgressValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionTotal, viewModelQuestionTotalGetValueJavaLangObjectNullJavaLangString1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the constructor's
        // invalidateAll leaves bit 0x10 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null delegate lets a cleared listener reach setOnClickListener as
         * null rather than as a wrapper whose onClick would dereference null.
         */
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.questionTotal
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
