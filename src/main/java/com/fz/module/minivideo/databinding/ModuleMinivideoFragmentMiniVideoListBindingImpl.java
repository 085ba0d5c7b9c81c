/*
 * Connects a mini-video list screen's layout to two variables: a click handler for the image view,
 * and a view model whose loading-state LiveData drives the swipe-refresh recycler view. The
 * setters and the LiveData callback only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits under the object lock, then updates only the
 * views whose bits are set. The loading-state LiveData is observed as local field 0. It is
 * registered during executeBindings, so its later changes come back through onFieldChange as bit
 * 0x1.
 */
package com.fz.module.minivideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;

public class ModuleMinivideoFragmentMiniVideoListBindingImpl extends ModuleMinivideoFragmentMiniVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvCategory has no binding expression, so it is listed here to place it in slot 3 of the
        // bindings array; the constructor casts that slot to RecyclerView.
        sViewsWithIds.put(R.id.rvCategory, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private ModuleMinivideoFragmentMiniVideoListBindingImpl.OnClickListenerImpl mClickHandlerImpl;

    public ModuleMinivideoFragmentMiniVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an array of 4 slots. Slots 0 to 2 hold the
        // tagged views (root, refresh view, image) and slot 3 holds rvCategory.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoFragmentMiniVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the loading-state
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // for other use.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs in a value, because bit 0x8 alone covers every view
                // group. For example, 0x8 & 0xa is non-zero, so the click is bound, and 0x8 & 0xd
                // is non-zero, so the loading state is bound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits set by setters while a
            // previous pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener Click) {
        this.mClickHandler = Click;
        synchronized(this) {
            // Bit 0x2 is the click handler; it falls inside mask 0xa, which is the only mask that
            // rebinds the image listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fz.module.minivideo.list.MiniVideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is the view model; it falls inside mask 0xd, so a new model makes the
            // loading-state LiveData be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns false for any variable ID this layout does not declare, so the caller can
        // tell that nothing was set.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fz.module.minivideo.list.MiniVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateLiveDataRegistration(0, ...) in
        // executeBindings; other IDs are not observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState> LoadingState, int fieldId) {
        // Returning true tells the data binding framework to schedule a rebind; only the BR._all
        // notification, which LiveData observers report, sets bit 0x1.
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
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState> viewModelLoadingState = null;
        android.view.View.OnClickListener clickListener = mClickHandler;
        com.fz.lib.ui.refreshview.LoadingState viewModelLoadingStateValue = null;
        ModuleMinivideoFragmentMiniVideoListBindingImpl.OnClickListenerImpl clickListenerOnClick = null;
        com.fz.module.minivideo.list.MiniVideoListViewModel viewModel = mViewModel;

        // 0xa is click handler (0x2) plus untargeted (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickListener != null) {
                // reuse one wrapper instance for the click listener
                if (mClickHandlerImpl == null) {
                    mClickHandlerImpl = new OnClickListenerImpl();
                }
                // The single wrapper is reused across passes and only its delegate changes. If the
                // handler is null, clickListenerOnClick stays null and the image's listener is
                // cleared.
                clickListenerOnClick = mClickHandlerImpl.setValue(clickListener);
            }
        }
        // 0xd is loadingState (0x1) plus viewModel (0x4) plus untargeted (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.loadingState
            viewModelLoadingState = (viewModel != null) ? viewModel.loadingState : null;
            // Re-registering slot 0 stops observing any previous LiveData and observes the current
            // one; when it is null, nothing is observed.
            updateLiveDataRegistration(0, viewModelLoadingState);

            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.getValue()
                viewModelLoadingStateValue = viewModelLoadingState.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This receives null when there is no view model or when the LiveData has no value
            // yet.
            com.fz.lib.ui.refreshview.RefreshBindingAdapter.setLoadingState(this.swipeRefreshRecyclerView, viewModelLoadingStateValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * This returns null for a null delegate, so a wrapper whose onClick would dereference null
         * is never installed on a view.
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
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): android.databinding.Untargeted
    flag mapping end*/
}
