/*
 * Concrete binding for the test-record layout that keeps one variable, a TestRecordViewModel, and
 * mirrors its loadingState LiveData onto the SwipeRefreshRecyclerView through
 * RefreshBindingAdapter.setLoadingState. Setting the view model, a new LiveData value or
 * invalidateAll each sets a bit in mDirtyFlags under the lock and requests a rebind, and
 * executeBindings consumes the bits. Because the one mask used, 0x7, covers all three bits, any of
 * these causes the same re-read and re-apply.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.BR;

public class ModuleWordbookFragmentTestRecordBindingImpl extends ModuleWordbookFragmentTestRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views exist here: both slots, the root at 0 and the list at 1, are found
        // through their binding tags, hence mapBindings with 2 slots.
        sViewsWithIds = null;
    }

    public ModuleWordbookFragmentTestRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentTestRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves local field 0 for the loadingState LiveData observation.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first bind so the list gets the current loading state without any setter
        // call.
        invalidateAll();
    }

    // setters
    @Override
    public void setViewModel(com.fz.module.wordbook.test.record.TestRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() { synchronized(this) {
        mDirtyFlags = 0x4L;
    }
        requestRebind();
    }

    // Dirty notifiers
    private boolean onLoadingStateChanged(androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState> ViewModelLoadingState, int fieldId) {
        // LiveData changes arrive as BR._all, so each posted loading state sets bit 0x1 and asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.fz.module.wordbook.test.record.TestRecordViewModel) variable);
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
                return onLoadingStateChanged((androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState>) object, fieldId);
        }
        return false;
    }

    // dataBinding
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock keeps updates that arrive mid-pass as new bits for
            // a later rebind.
            mDirtyFlags = 0;
        }
        com.fz.lib.ui.refreshview.LoadingState viewModelLoadingStateValue = null;
        androidx.lifecycle.LiveData<com.fz.lib.ui.refreshview.LoadingState> viewModelLoadingState = null;
        com.fz.module.wordbook.test.record.TestRecordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Passing null unregisters any previous LiveData, so swapping or clearing the view
                // model stops updates from the old one.
                updateLiveDataRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateValue = viewModelLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting a view model whose loadingState holds a value S gives flags 0x2,
            // which meets 0x7, so S is read and passed to the list; a null view model passes null.
            com.fz.lib.ui.refreshview.RefreshBindingAdapter.setLoadingState(this.recyclerView, viewModelLoadingStateValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
