/*
 * Connects the vocabulary-learn layout to a click listener and a VocabularyLearnViewModel. It
 * sends the model's loading state to the refresh list and puts the listener on the text view.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views whose inputs changed. The bits are 0x1 for a loadingState change, 0x2 for the listener,
 * 0x4 for the view model and 0x8 for a full refresh, and the constructor's invalidateAll sets 0x8
 * so the first pass updates every bound view.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;

public class ModuleWordbookFragmentVocabularyLearnBindingImpl extends ModuleWordbookFragmentVocabularyLearnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewBgNext, 3);
    }
    // listeners
    private com.fz.module.wordbook.databinding.ModuleWordbookFragmentVocabularyLearnBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public ModuleWordbookFragmentVocabularyLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentVocabularyLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings registers on the
        // loadingState LiveData. Each cast must match the slot its view was mapped to.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tags on the three views that have no entry in sViewsWithIds.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, a bit
     * that both masks in executeBindings include.
     */
    private long mDirtyFlags = -1;

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone is enough because it lies in both 0xa and
                // 0xd.
                mDirtyFlags = 8;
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

    /**
     * Routes a value by its BR id to the typed setter and returns false for any other id. A value
     * of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fz.module.wordbook.vocabulary.learn.VocabularyLearnViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in the 0xd mask, so the next pass reads the new model's loadingState and moves
     * slot 0's observation to it.
     */
    @Override
    public void setViewModel(@Nullable com.fz.module.wordbook.vocabulary.learn.VocabularyLearnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true, so the next pass reads
     * the value again. Other field ids are ignored.
     */
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState> ViewModelLoadingState, int fieldId) {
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
        // Copies and zeroes the flags inside the lock. A change that arrives while the views are
        // being updated sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.fz.module.wordbook.vocabulary.learn.VocabularyLearnViewModel viewModel = this.mViewModel;
        com.fz.lib.ui.refreshview.LoadingState viewModelLoadingStateValue = null;
        com.fz.module.wordbook.databinding.ModuleWordbookFragmentVocabularyLearnBindingImpl.OnClickListenerImpl clickListenerOnClick = null;
        androidx.lifecycle.LiveData<com.fz.lib.ui.refreshview.LoadingState> viewModelLoadingState = null;

        // 0xa means listener (0x2) or full refresh (0x8). For example, after only setClickListener
        // the flags are 0x2: this block runs, while 0x2 & 0xd is 0, so the loading state is left
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null listener the wrapper is not touched, and the text view later
                // receives null, which removes its click handler.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerOnClick = (((mClickListenerImpl == null) ? (mClickListenerImpl = new com.fz.module.wordbook.databinding.ModuleWordbookFragmentVocabularyLearnBindingImpl.OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Registers slot 0 on the current loadingState, or on null when there is no view
                // model, so later LiveData updates reach onFieldChange.
                updateLiveDataRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateValue = viewModelLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null through when there is no model or the LiveData holds no value yet.
            com.fz.lib.ui.refreshview.RefreshBindingAdapter.setLoadingState(this.recyclerView, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.textView.setOnClickListener(clickListenerOnClick);
        }
    }
    /**
     * Forwards each click to the listener from the last setValue. setValue returns null for a null
     * listener, so the wrapper is only installed when it has a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
