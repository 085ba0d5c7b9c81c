/*
 * Connects the "my list" fragment layout to a click listener on the sort text and to three
 * LiveData fields of the view model. The video count fills the count text through a string
 * resource, the loading state drives the video list, and the sort value's title fills the sort
 * text. Six dirty bits track these, with LiveData slots 0, 1 and 2 for count, loading state and
 * sort. Each view group has its own mask that includes the view-model and untargeted bits, so one
 * executeBindings pass reads and writes only what changed.
 */
package com.fz.module.minivideo.databinding;

import com.fz.module.minivideo.mylist.MyMiniVideoListViewModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;

public class ModuleMinivideoFragmentMyListBindingImpl extends ModuleMinivideoFragmentMyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // spaceTop has no binding expression and gets fixed slot 4 in the bindings array.
        sViewsWithIds.put(R.id.spaceTop, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private ModuleMinivideoFragmentMyListBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public ModuleMinivideoFragmentMyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: 0 root, 1 countText, 2 sortText, 3 videoList and 4 spaceTop, matching
        // the casts in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoFragmentMyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: the video count, loading state and sort LiveData.
        super(bindingComponent, root, 3
            , (androidx.legacy.widget.Space) bindings[4]
            , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoList.setTag(null);
        this.countText.setTag(null);
        this.sortText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the untargeted bit, and every mask (0x28, 0x31, 0x32, 0x34) contains it,
                // so this single bit forces a full pass.
                mDirtyFlags = 0x20L;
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
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x28, so changing the click listener rebinds just the sort
            // text's listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fz.module.minivideo.mylist.MyMiniVideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside 0x31, 0x32 and 0x34, so a new view model makes all three LiveData
            // be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable IDs fall through to false.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MyMiniVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field IDs match the slots passed to updateLiveDataRegistration: 0 count, 1
        // loading state, 2 sort.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState>) object, fieldId);
            case 2 :
                return onChangeSort((androidx.lifecycle.MutableLiveData<com.fz.module.minivideo.service.MiniVideoSort>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VideoCount, int fieldId) {
        // As with the other two handlers, only BR._all marks the field dirty (0x1 here); returning
        // true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState> LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSort(androidx.lifecycle.MutableLiveData<com.fz.module.minivideo.service.MiniVideoSort> Sort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so that changes made during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSortTitle = null;
        android.view.View.OnClickListener clickListener = mClick;
        androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState> viewModelLoadingState = null;
        com.fz.module.minivideo.mylist.MyMiniVideoListViewModel viewModel = mViewModel;
        com.fz.module.minivideo.service.MiniVideoSort viewModelSortValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVideoCount = null;
        androidx.lifecycle.MutableLiveData<com.fz.module.minivideo.service.MiniVideoSort> viewModelSort = null;
        java.lang.Integer viewModelVideoCountValue = null;
        com.fz.lib.ui.refreshview.LoadingState viewModelLoadingStateValue = null;
        java.lang.String textViewAndroidStringModuleMinivideoMyListCount = null;
        ModuleMinivideoFragmentMyListBindingImpl.OnClickListenerImpl clickListenerOnClick = null;

        // 0x28 is click (0x8) plus untargeted (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            if (clickListener != null) {
                // reuse one wrapper instance for the click listener
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                clickListenerOnClick = mClickListenerImpl.setValue(clickListener);
            }
        }
        // 0x37 is the union of 0x31, 0x32 and 0x34. For example, if only the click bit 0x8 is set,
        // 0x8 & 0x37 is 0 and all three LiveData reads are skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is count (0x1) plus viewModel (0x10) plus untargeted (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.videoCount : null
                    viewModelVideoCount = (viewModel != null) ? viewModel.videoCount : null;
                    // Observes the current count LiveData in slot 0, replacing any previous one.
                    updateLiveDataRegistration(0, viewModelVideoCount);


                // The value stays null without a model or value, and the count string is still
                // formatted with that null argument.
                if (viewModelVideoCount != null) {
                            // read viewModel.videoCount.getValue()
                    viewModelVideoCountValue = viewModelVideoCount.getValue();
                }

                    // read @string/module_minivideo_my_list_count
                    textViewAndroidStringModuleMinivideoMyListCount = countText.getResources().getString(R.string.module_minivideo_my_list_count, viewModelVideoCountValue);
            }
            // 0x32 is loadingState (0x2) plus viewModel (0x10) plus untargeted (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.loadingState : null
                    viewModelLoadingState = (viewModel != null) ? viewModel.loadingState : null;
                    updateLiveDataRegistration(1, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                            // read viewModel.loadingState.getValue()
                    viewModelLoadingStateValue = viewModelLoadingState.getValue();
                }
            }
            // 0x34 is sort (0x4) plus viewModel (0x10) plus untargeted (0x20).
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.sort : null
                    viewModelSort = (viewModel != null) ? viewModel.sort : null;
                    updateLiveDataRegistration(2, viewModelSort);


                if (viewModelSort != null) {
                            // read viewModel.sort.getValue()
                    viewModelSortValue = viewModelSort.getValue();
                }


                // If the sort has no value, the title stays null and sortText is given null.
                if (viewModelSortValue != null) {
                    // read viewModel.sort.getValue().getTitle()
                    viewModelSortTitle = viewModelSortValue.getTitle();
                }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so no view gets a value left unset by a skipped read.
        if ((dirtyFlags & 0x32L) != 0) {
            com.fz.lib.ui.refreshview.RefreshBindingAdapter.setLoadingState(this.videoList, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, textViewAndroidStringModuleMinivideoMyListCount);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortText, viewModelSortTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null clickListenerOnClick removes any listener on sortText.
            this.sortText.setOnClickListener(clickListenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * This returns null for a null delegate, so a wrapper is never installed with a delegate
         * that onClick would dereference as null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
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
        flag 0 (0x1L): viewModel.videoCount
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.sort
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): android.databinding.Untargeted
    flag mapping end*/
}
