/*
 * Connects a NewFmViewModel to one MySwipeRefreshRecyclerView through Android data binding.
 * Setting the view model, or a change in its loading-state or data-list LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and passes
 * only the affected values to LoadingStateBindingAdapter.setLoadingState and
 * MyCenterBindingAdapter.setSwipeRefreshDatas. Every read and write of the flags happens under a
 * lock on this object, because setters and LiveData callbacks can arrive between binding passes.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import refactor.business.me.myCenter.MyCenterBindingAdapter;
import refactor.business.newFm.model.NewFmViewModel;
import refactor.common.LoadingState;
import refactor.common.LoadingStateBindingAdapter;
import refactor.common.baseUi.MySwipeRefreshRecyclerView;

public class FragmentNewFmCourseBindingImpl extends FragmentNewFmCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: loadingState, bit 1: dataList, bit 2: viewModel, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentNewFmCourseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentNewFmCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, and it matches the local ids 0 and 1 that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2, (MySwipeRefreshRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the initial -1. Bit 3 alone
                // refreshes both values, because it lies inside both the 0xd and the 0xe masks in
                // executeBindings.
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
    public void setViewModel(@Nullable NewFmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new view model makes executeBindings re-read and
            // re-register both of its LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (com.prilavex.peiyin.BR.viewModel == variableId) {
            setViewModel((NewFmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the loading state
        // and 1 for the data list. A true result makes the base class schedule a rebind, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((MutableLiveData<LoadingState>) object, fieldId);
            case 1 :
                return onChangeDataList((MutableLiveData<List<Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<LoadingState> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList(MutableLiveData<List<Object>> dataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means that a change arriving while
            // this method runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingState loadingStateMutableLiveDataGetValue = null;
        List<Object> dataListMutableLiveDataGetValue2 = null;
        MutableLiveData<List<Object>> dataList = null;
        MutableLiveData<LoadingState> loadingState = null;
        NewFmViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers loadingState, viewModel and invalidate-all; 0xe covers dataList,
            // viewModel and invalidate-all. For a list change alone dirtyFlags is 0x2: 0x2 & 0xd
            // is 0 and 0x2 & 0xe is 2, so only the list is re-read and pushed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        loadingState = viewModel.getLoadingState();
                    }
                    // This runs even with null, so replacing or clearing the view model stops
                    // observing the old LiveData. With no view model the adapter then receives a
                    // null state.
                    updateLiveDataRegistration(0, loadingState);


                if (loadingState != null) {
                    // read viewModel.loadingState.getValue()
                    loadingStateMutableLiveDataGetValue = loadingState.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataList
                        dataList = viewModel.getDataList();
                    }
                    updateLiveDataRegistration(1, dataList);


                if (dataList != null) {
                    // read viewModel.dataList.getValue()
                    dataListMutableLiveDataGetValue2 = dataList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            MyCenterBindingAdapter.setSwipeRefreshDatas(this.recyclerView, dataListMutableLiveDataGetValue2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            LoadingStateBindingAdapter.setLoadingState(this.recyclerView, loadingStateMutableLiveDataGetValue);
        }
    }
}
