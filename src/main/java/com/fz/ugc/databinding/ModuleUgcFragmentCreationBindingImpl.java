/*
 * Implements the creation fragment binding with five dirty bits: 0x1 date, 0x2 creation date list,
 * 0x4 click listener, 0x8 viewModel and 0x10 everything. Changes to the two LiveData values arrive
 * through onFieldChange, and a new viewModel arrives through setViewModel; each sets bits and
 * requests a rebind. executeBindings re-reads only the affected values, re-points the LiveData
 * observation slots, and pushes the results into dateText, rankList and timeContainer.
 */
package com.fz.ugc.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.ugc.BR;
import com.fz.ugc.R;
import com.fz.ugc.creation.CreationViewModel;

public class ModuleUgcFragmentCreationBindingImpl extends ModuleUgcFragmentCreationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 4 to 6; slots 0 to 3 (content layout, time container, date text
        // and rank list) are found through binding tags.
        sViewsWithIds.put(R.id.imgArrow, 4);
        sViewsWithIds.put(R.id.rvCreation, 5);
        sViewsWithIds.put(R.id.cv_time, 6);
    }
    private OnClickListenerImpl mClickListenerImpl;

    public ModuleUgcFragmentCreationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the slot count, matching the highest index, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleUgcFragmentCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observation slots: 0 for date and 1 for creationDateList, matching the
        // cases in onFieldChange. Slot 6 becomes rootLayout and slot 5 becomes rankRefreshList.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.rankList.setTag(null);
        this.dateText.setTag(null);
        this.timeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 stands for all bindings and is part of every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreationViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object aVariable, int variableId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) aVariable, variableId);
            case 1 :
                return onChangeViewModelCreationDateList((androidx.lifecycle.MutableLiveData<java.util.List<com.fz.ugc.creation.CreationRankDate>>) aVariable, variableId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // A LiveData change reports BR._all; the method sets bit 0x1 so the next pass re-reads the
        // date, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreationDateList(androidx.lifecycle.MutableLiveData<java.util.List<com.fz.ugc.creation.CreationRankDate>> ViewModelCreationDateList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 makes the next pass re-read the date list and pass it to rankList.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CreationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both LiveData masks, so a new viewModel re-reads and
            // re-registers both values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 covers only the time container listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGetValue = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.MutableLiveData<java.util.List<com.fz.ugc.creation.CreationRankDate>> viewModelCreationDateList = null;
        com.fz.ugc.creation.CreationViewModel viewModel = mViewModel;
        java.util.List<com.fz.ugc.creation.CreationRankDate> viewModelCreationDateListGetValue = null;
        android.view.View.OnClickListener clickListenerImpl = null;

        // Mask 0x1b is 0x1, 0x2, 0x8 and 0x10 together; if only the click listener changed (0x4),
        // all ViewModel reads are skipped.
        long viewModelDirtyFlags = dirtyFlags & 0x1bL;
        if (viewModelDirtyFlags != 0) {


            // Mask 0x19 is date, viewModel or all. When only the list changed, 0x2 & 0x19 is zero,
            // so the date is neither read nor rebound.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Points slot 0 at the current LiveData; a null viewModel passes null, which
                    // drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
            }
            // Mask 0x1a is list, viewModel or all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creationDateList
                        viewModelCreationDateList = viewModel.getCreationDateList();
                    }
                    // Points slot 1 at the current list LiveData, or at none when viewModel is
                    // null.
                    updateLiveDataRegistration(1, viewModelCreationDateList);


                if (viewModelCreationDateList != null) {
                    // read viewModel.creationDateList.getValue()
                    viewModelCreationDateListGetValue = viewModelCreationDateList.getValue();
                }
            }
        }
        // Mask 0x14 is the clickListener bit 0x4 or the all bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setListener(clickListener));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the list value as it stands, which is null while there is no viewModel or no
            // value yet.
            com.fz.ugc.creation.CreationRankBindingAdapter.bindDatas(this.rankList, viewModelCreationDateListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Receives the cached wrapper, or null when no click listener is set.
            this.timeContainer.setOnClickListener(clickListenerImpl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.creationDateList
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * A null target yields null, so the time container's listener is cleared.
         */
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
