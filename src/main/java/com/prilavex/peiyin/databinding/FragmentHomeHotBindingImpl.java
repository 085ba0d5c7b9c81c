/*
 * Connects a HotViewModel to the recycler view by observing two LiveData values, the loading state
 * in slot 0 and the data list in slot 1, and recording each change as a dirty bit. setViewModel,
 * invalidateAll and the LiveData callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock and pushes just the affected values to the
 * binding adapters.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import refactor.business.main.home.hot.HotViewModel;
import refactor.business.me.myCenter.MyCenterBindingAdapter;
import refactor.common.LoadingState;
import refactor.common.LoadingStateBindingAdapter;
import refactor.common.baseUi.MySwipeRefreshRecyclerView;

public class FragmentHomeHotBindingImpl extends FragmentHomeHotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 loading state, 2 data list, 4 view model, 8 rebind everything
    private long mDirtyFlags;

    /**
     * mapBindings is asked for one slot, with no includes and no id table; the private constructor
     * takes slot 0 as recyclerView.
     */
    public FragmentHomeHotBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets bit 2 and reports a change; any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeViewModelDataList(MutableLiveData<List<Object>> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingState(MutableLiveData<LoadingState> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // com.prilavex.peiyin.databinding.FragmentHomeHotBinding
    public void setViewModel(HotViewModel hotViewModel) {
        this.viewModel = hotViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Overwrites the flags with 8 instead of ORing. Both masks 13 and 14 include 8, so the next
     * pass refreshes both values.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (com.prilavex.peiyin.BR.viewModel == variableId) {
            setViewModel((HotViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelDataList((MutableLiveData) object, fieldId);
    }

    /**
     * Passes 2 as the local field count for the two LiveData slots. The flags start at -1 and
     * invalidateAll then sets them to 8, so the first executeBindings refreshes everything.
     */
    private FragmentHomeHotBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (MySwipeRefreshRecyclerView) bindings[0]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        LoadingState loadingState;
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotViewModel hotViewModel = this.viewModel;
        List list = null;
        // 15 covers all four bits, 13 is 8|4|1 for the loading state and 14 is 8|4|2 for the list.
        // Example: if only the list changed, the flags are 2, so the loading block is skipped and
        // only setSwipeRefreshDatas runs.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData loadingStateData;
                if (hotViewModel != null) {
                    loadingStateData = hotViewModel.getLoadingState();
                } else {
                    loadingStateData = null;
                }
                // Registering slot 0 with the model's current LiveData replaces the earlier
                // observation in that slot, so after a model swap the old LiveData no longer marks
                // this binding dirty. With a null model, both the registration and the applied
                // value are null.
                updateLiveDataRegistration(0, loadingStateData);
                loadingState = loadingStateData != null ? (LoadingState) loadingStateData.getValue() : null;
            } else {
                loadingState = null;
            }
            if ((14 & dirtyFlags) != 0) {
                LiveData dataListData;
                if (hotViewModel != null) {
                    dataListData = hotViewModel.getDataList();
                } else {
                    dataListData = null;
                }
                updateLiveDataRegistration(1, dataListData);
                if (dataListData != null) {
                    list = (List) dataListData.getValue();
                }
            }
        } else {
            loadingState = null;
        }
        if ((dirtyFlags & 14) != 0) {
            MyCenterBindingAdapter.setSwipeRefreshDatas(this.recyclerView, list);
        }
        if ((dirtyFlags & 13) != 0) {
            LoadingStateBindingAdapter.setLoadingState(this.recyclerView, loadingState);
        }
    }
}
