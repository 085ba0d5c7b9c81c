/*
 * Binds a MiniVideoCollectListViewModel's loadingState LiveData to the layout's only view, a
 * SwipeRefreshRecyclerView, through RefreshBindingAdapter.setLoadingState. The long mDirtyFlags
 * records what changed: setViewModel sets one bit, the LiveData callback sets another, and
 * invalidateAll sets the bit that forces a full pass. Each setter then requests a rebind.
 * executeBindings takes a snapshot of the mask and clears it under the lock, registers the current
 * LiveData in observer slot 0 again, and pushes its value to the view. The constructor ends with
 * invalidateAll, so the first pass runs even before a view model is set.
 */
package com.fz.module.minivideo.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.RefreshBindingAdapter;
import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.collect.MiniVideoCollectListViewModel;

public class ModuleMinivideoFragmentCollectListBindingImpl extends ModuleMinivideoFragmentCollectListBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id, so bindings[0] (the root) is the only mapped view.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ModuleMinivideoFragmentCollectListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 1 sizes the bindings array for the single tagged view, which is the
        // SwipeRefreshRecyclerView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
}
    private ModuleMinivideoFragmentCollectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the loadingState LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[0]
            );
        // Clears the layout tag that mapBindings used to locate the view, so the tag does not stay
        // on the view.
        this.refreshRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 instead of OR-ing is enough, because 0x4 falls inside the 0x7 mask and
            // so forces every binding step.
            mDirtyFlags = 0x4L;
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
    public void setViewModel(com.fz.module.minivideo.collect.MiniVideoCollectListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass reads loadingState from the new model
            // again. With a null model, the pass passes null to the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout accepts; any other id returns false and
        // leaves the state untouched.
        if (BR.viewModel == variableId) {
            setViewModel((MiniVideoCollectListViewModel) variable);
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
                // Slot 0 is the only registration, made by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState> ViewModelLoadingState, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id marks loadingState dirty.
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
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.minivideo.collect.MiniVideoCollectListViewModel viewModel = this.viewModel;
        com.fz.lib.ui.refreshview.LoadingState viewModelLoadingStateJavaLangObjectNull = null;
        LiveData<LoadingState> viewModelLoadingState = null;

        // 0x7 covers all three flags, so any change rereads the state. For example, setViewModel
        // leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Passing null here drops the observer for any earlier LiveData, so a model whose
                // field was replaced stops driving the view.
                updateLiveDataRegistration(0, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateJavaLangObjectNull = viewModelLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the model or its LiveData is null or has no value yet.
            RefreshBindingAdapter.setLoadingState(this.refreshRecyclerView, viewModelLoadingStateJavaLangObjectNull);
        }
    }
}
