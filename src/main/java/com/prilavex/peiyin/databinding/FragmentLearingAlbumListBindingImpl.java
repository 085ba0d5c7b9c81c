/*
 * Binds AlbumListData to the recycler view. setData, or a change in the observed loading-state
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, re-registers the observer and passes the current LoadingState to
 * LoadingStateBindingAdapter. Bits are only touched inside synchronized(this), so a setter racing
 * with a rebind either lands in that rebind's snapshot or stays set for the next one.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.fz.module.dub.common.bean.LoadingState;
import com.fz.module.dub.common.ui.MySwipeRefreshRecyclerView;

import refactor.business.learningCourses.albumList.AlbumListData;

public class FragmentLearingAlbumListBindingImpl extends FragmentLearingAlbumListBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentLearingAlbumListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot is used, and both lookup tables are null, so the only view found is the
        // one stored at index 0: the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentLearingAlbumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed fields; slot 0 is the data's loading-state
        // LiveData.
        super(bindingComponent, root, 1
            , (MySwipeRefreshRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Setting the everything bit makes the first executeBindings run even if setData is never
        // called. In that case the list receives a null loading state.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with ClassCastException.
        if (com.prilavex.peiyin.BR.data == variableId) {
            setData((AlbumListData) variable);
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
                return onChangeDataLoadingState((androidx.lifecycle.MutableLiveData<com.fz.module.dub.common.bean.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLoadingState(androidx.lifecycle.MutableLiveData<com.fz.module.dub.common.bean.LoadingState> DataLoadingState, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind; any other field id returns
            // false and is ignored.
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setData(AlbumListData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // Scheduling the rebind here, after the dirty bit is set, is what lets the new data reach
        // the views.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.dub.common.bean.LoadingState dataLoadingStateGetValue = null;
        LiveData<LoadingState> dataLoadingState = null;
        refactor.business.learningCourses.albumList.AlbumListData data = mData;

        // The mask 0x7 covers every dirty bit, so any change re-reads the whole chain. If data is
        // null, dataLoadingState stays null, slot 0 is registered with null, and setLoadingState
        // receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.loadingState
                    dataLoadingState = data.getLoadingState();
                }
                // Registering on every rebind moves the observer to whichever LiveData the current
                // data returns. After data is replaced, changes to the old object's loading state
                // no longer mark slot 0.
                this.updateLiveDataRegistration(0, dataLoadingState);


                if (dataLoadingState != null) {
                    // read data.loadingState.getValue()
                    dataLoadingStateGetValue = dataLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.fz.module.dub.common.bindingAdapter.LoadingStateBindingAdapter.setLoadingState(this.recyclerView, dataLoadingStateGetValue);
        }
    }
    // dirty flags: 0x1 data.loadingState, 0x2 data, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
