/*
 * Pushes the loading state of a RankShowData into the swipe-refresh list through
 * LoadingStateBindingAdapter. Setting the data, a change in its loadingState LiveData, or
 * invalidateAll each sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears the bits, re-registers the LiveData observer, reads the current value and
 * hands it to the adapter. The bits are 0x1 for a LiveData change, 0x2 for a replaced data object
 * and 0x4 for a full invalidate.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fz.module.dub.BR;
import com.fz.module.dub.common.bean.LoadingState;
import com.fz.module.dub.common.bindingAdapter.LoadingStateBindingAdapter;
import com.fz.module.dub.rank.RankShowData;

public class ModuleDubFragmentRankShowBindingImpl extends ModuleDubFragmentRankShowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under the lock, so a setter that fires while bindings run sets
    // fresh bits for the next pass instead of having them wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RankShowData rankShowData = mRankShowData;
    LoadingState loadingStateGet = null;
    LiveData<LoadingState> loadingState = null;

    // 0x7 covers all three bits, so any change reaches the adapter; e.g. setRankShowData alone
    // leaves 0x2, and 0x2 & 0x7 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {

      if (rankShowData != null) {
        // read rankShowData.loadingState
        loadingState = rankShowData.getLoadingState();
      }
      // Runs even when loadingState is null, so replacing the data object moves the slot-0
      // observer to the new LiveData or removes it.
      updateLiveDataRegistration(0, loadingState);


      if (loadingState != null) {
        // read rankShowData.loadingState.getValue()
        loadingStateGet = loadingState.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The adapter receives null when either the data object or its LiveData is absent.
      LoadingStateBindingAdapter.setLoadingState(this.swipeRefreshRecyclerView, loadingStateGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ModuleDubFragmentRankShowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the single view reference, the root list, for the private constructor; a
    // local field count of 1 matches the one LiveData slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ModuleDubFragmentRankShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.fz.module.dub.common.ui.MySwipeRefreshRecyclerView) bindings[0]
        );
    this.swipeRefreshRecyclerView.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x4, which still passes the 0x7 mask, so the
    // first executeBindings applies everything.
    invalidateAll();
  }

  @Override
public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags != 0;
    }
}


public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
}


  @Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeRankShowDataLoadingState((MutableLiveData<LoadingState>) object, fieldId);
    }
    return false;
}

private boolean onChangeRankShowDataLoadingState(MutableLiveData<LoadingState> RankShowDataLoadingState, int fieldId) {
    // Only a fieldId of BR._all marks the data dirty; any other id returns false and requests
    // nothing.
    if (fieldId == BR._all) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    return false;
}

  @Override
public void setRankShowData(RankShowData rankShowData) {
  this.mRankShowData = rankShowData;
  synchronized(this) {
    mDirtyFlags |= 0x2L;
  }
  notifyPropertyChanged(BR.rankShowData);
  super.requestRebind();
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids are ignored and reported with false, so generic callers can tell
    // whether this layout declares the variable.
    if (BR.rankShowData == variableId) {
      setRankShowData((RankShowData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
