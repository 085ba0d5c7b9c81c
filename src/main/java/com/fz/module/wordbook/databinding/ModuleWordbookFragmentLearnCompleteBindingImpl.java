/*
 * Keeps the learn-complete fragment's views in step with a LearnCompleteViewModel and a click
 * listener. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. The progress bar follows viewModel.learnCompleteData, observed as local field 0, while
 * the listener is wrapped once in OnClickListenerImpl and attached to imageFirst, textFirst and
 * textSecond. The constructor maps the views first and then calls invalidateAll, so the first pass
 * binds everything.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.learn.LearnCompleteData;
import com.fz.module.wordbook.complete.learn.LearnCompleteViewModel;

public class ModuleWordbookFragmentLearnCompleteBindingImpl extends ModuleWordbookFragmentLearnCompleteBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array. Slots 5 to 30 are filled here, while slots 0 to 4 hold the root and the bound
        // views, which mapBindings finds through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 5);
        sViewsWithIds.put(R.id.nsvContent, 6);
        sViewsWithIds.put(R.id.imgReportBg, 7);
        sViewsWithIds.put(R.id.spaceTag, 8);
        sViewsWithIds.put(R.id.tvReportTag, 9);
        sViewsWithIds.put(R.id.tvNewWordCount, 10);
        sViewsWithIds.put(R.id.tvNewWord, 11);
        sViewsWithIds.put(R.id.tvReviewWordCount, 12);
        sViewsWithIds.put(R.id.tvReviewWord, 13);
        sViewsWithIds.put(R.id.tvCumulativeClockInCount, 14);
        sViewsWithIds.put(R.id.tvCumulativeClockIn, 15);
        sViewsWithIds.put(R.id.viewLineReport, 16);
        sViewsWithIds.put(R.id.tvLearnVocabularyCount, 17);
        sViewsWithIds.put(R.id.viewBgVocabulary, 18);
        sViewsWithIds.put(R.id.viewBgList, 19);
        sViewsWithIds.put(R.id.tvMasterDegree, 20);
        sViewsWithIds.put(R.id.tvMasterDegreeTip, 21);
        sViewsWithIds.put(R.id.viewLineVocabulary, 22);
        sViewsWithIds.put(R.id.rvVocabulary, 23);
        sViewsWithIds.put(R.id.imgCover, 24);
        sViewsWithIds.put(R.id.tvGoodJob, 25);
        sViewsWithIds.put(R.id.tvTodayReviewComplete, 26);
        sViewsWithIds.put(R.id.spaceTop, 27);
        sViewsWithIds.put(R.id.viewBgBottom, 28);
        sViewsWithIds.put(R.id.viewLine, 29);
        sViewsWithIds.put(R.id.spaceToolbar, 30);
    }
    /**
     * Created for the first non-null listener and reused on later passes, so a rebind does not
     * allocate a new wrapper each time.
     */
    private OnClickListenerImpl mClickListenerImpl;

    public ModuleWordbookFragmentLearnCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the size of the bindings array, one slot for each index from 0 to 30; the highest
        // index is spaceToolbar at 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentLearnCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the learnCompleteData LiveData
        // at id 0. Views are passed by position, so the casts must follow the superclass parameter
        // order exactly.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[30]
            , (android.widget.Space) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            );
        // Clears the layout tags that mapBindings used to locate these bound views.
        this.imageFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.progressBar.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this the flags would stay all ones; invalidateAll narrows them to the invalidate
        // bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, because 0x8 is part of both masks tested in
     * executeBindings (0xa for the listener, 0xd for the progress data), so every binding reruns
     * regardless of the other bits.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; executeBindings resets the flags to 0, so this
     * turns false only after a pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs when the observed learnCompleteData emits. BR._all marks the whole value as changed and
     * sets bit 0x1, which only mask 0xd tests, so only the progress bar is refreshed. Returning
     * true tells the base class a rebind is needed; other field ids are ignored.
     */
    private boolean onChangeViewModelLearnComplete(androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.complete.learn.LearnCompleteData> ViewModelLearnComplete, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.fz.module.wordbook.complete.learn.LearnCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fz.module.wordbook.complete.learn.LearnCompleteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLearnComplete((androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.complete.learn.LearnCompleteData>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 remain when the model, its LiveData or the current value is null, so
        // the bar then shows 0 of 0.
        int viewModelLearnCompleteDataGetProgress = 0;

        android.view.View.OnClickListener onClickListener = this.mOnClickListener;
        LearnCompleteViewModel viewModel = this.mViewModel;
        OnClickListenerImpl onClickListenerImpl = null;
        LearnCompleteData viewModelLearnCompleteDataGetValue = null;
        LiveData<LearnCompleteData> viewModelLearnComplete = null;
        int viewModelLearnCompleteDataGetProgressMax = 0;

        // Mask 0xa covers the listener bit 0x2 and the invalidate bit 0x8. A null listener leaves
        // onClickListenerImpl null, which clears clicks on the views below.
        if ((dirtyFlags & 0xaL) != 0) {
            if (onClickListener != null) {
                // setValue returns the wrapper itself for a non-null listener, so the same
                // instance is reused and only its target changes.
                onClickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(onClickListener));
            }
        }
        // Mask 0xd covers the LiveData value 0x1, the view model 0x4 and invalidate 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.learnCompleteData
                viewModelLearnComplete = viewModel.learnCompleteData;
            }
            // Called even when viewModelLearnComplete is null, so any observation of a previous
            // model's LiveData is dropped. With a non-null value, later emissions reach
            // onChangeViewModelLearnComplete.
            updateLiveDataRegistration(0, viewModelLearnComplete);

            if (viewModelLearnComplete != null) {
                // read viewModel.learnCompleteData.getValue()
                viewModelLearnCompleteDataGetValue = viewModelLearnComplete.getValue();
            }

            if (viewModelLearnCompleteDataGetValue != null) {
                viewModelLearnCompleteDataGetProgressMax = viewModelLearnCompleteDataGetValue.getProgressMax();
                viewModelLearnCompleteDataGetProgress = viewModelLearnCompleteDataGetValue.getProgress();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.imageFirst.setOnClickListener(onClickListenerImpl);
            this.textFirst.setOnClickListener(onClickListenerImpl);
            this.textSecond.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // For example, when moving from max 0 to progress 5 of 10, setting progress first
            // would clamp it to 0.
            this.progressBar.setMax(viewModelLearnCompleteDataGetProgressMax);
            this.progressBar.setProgress(viewModelLearnCompleteDataGetProgress);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.learnCompleteData
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener passed to setOnClickListener; onClick forwards every click to it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value makes the caller attach no listener, rather than a
            // wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this wrapper is attached, because executeBindings calls
            // setValue only with a non-null listener.
            this.value.onClick(view);
        }
    }
}
