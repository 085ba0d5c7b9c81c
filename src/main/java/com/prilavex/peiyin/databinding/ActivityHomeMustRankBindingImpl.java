/*
 * Ties the must-rank layout's views to five bindable variables and to the view model's
 * loading-state LiveData, using bit flags to track what needs redrawing. Setters store a value, OR
 * their bit into mDirtyFlags under the object's lock and request a rebind. A loading-state change
 * arrives through onFieldChange as bit 0x1. executeBindings snapshots and clears the flags, then
 * runs only the blocks whose mask overlaps them: the title drives both the text and the visibility
 * of hintView, the loading state goes to the list, and the other strings go straight into their
 * text views. Bit 0x40 marks a full rebind and appears in every mask.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.home.mustRank.MustRankViewModel;

public class ActivityHomeMustRankBindingImpl extends ActivityHomeMustRankBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is located by id, in slot 6. Slots 0 to 5 are the views found by
        // their binding tags.
        sViewsWithIds.put(R.id.line_top, 6);
    }
    /**
     * The root ConstraintLayout has no field in the parent class, so it is kept here in order to
     * clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mClickListenerImpl;

    public ActivityHomeMustRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMustRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which executeBindings uses for the loading-state LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (refactor.common.baseUi.MySwipeRefreshRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        this.hintView.setTag(null);
        this.subtitleView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough for a full pass, because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x40L;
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
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Example: after setSubtitle alone the flags are 0x20. Only the 0x60 mask overlaps
            // that, so subtitleView is the single view updated.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MustRankViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 falls in the 0x51 mask, so a new view model moves the LiveData observation and
            // re-reads the loading state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 shares the 0x42 mask with the full-rebind bit, so a title change recomputes both
            // the hint text and its visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x8 lies only in the 0x48 mask, which re-attaches the back button listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            // 0x4 lies only in the 0x44 mask, so a name change refreshes nameView alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading-state LiveData registered in executeBindings. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<refactor.common.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<refactor.common.LoadingState> ViewModelLoadingState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks the base class for a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Known ids are cast and forwarded, so a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.prilavex.peiyin.BR.viewModel == variableId) {
            setViewModel((MustRankViewModel) variable);
        }
        else if (com.prilavex.peiyin.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.prilavex.peiyin.BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so bits set during this pass
            // survive for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hintViewVisibility = 0;
        refactor.common.LoadingState viewModelLoadingStateGetValue = null;
        java.lang.String subtitle = mSubtitle;
        java.lang.String name = mName;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.LiveData<refactor.common.LoadingState> viewModelLoadingState = null;
        refactor.business.main.home.mustRank.MustRankViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        OnClickListenerImpl clickListenerImpl = null;

        // Visibility is computed from the same title that fills hintView, so the text and the
        // visibility are always updated together.
        if ((dirtyFlags & 0x42L) != 0) {

                // read FZUtils.isEmpty(title)
                boolean titleEmpty = FZUtils.isEmpty(title);
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= titleEmpty ? 0x100L : 0x80L;
            }

                // the hint is hidden while the title is empty
                hintViewVisibility = titleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // With a null listener the wrapper is skipped, and backImage below gets a null listener,
        // which removes any earlier one.
        if ((dirtyFlags & 0x48L) != 0 && clickListener != null) {
            clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener));
        }
        // 0x51 covers a loading-state change, a new view model, and a full rebind.
        if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Called even with null, which drops the old observation. It comes before getValue
                // so that later updates from the new LiveData reach onFieldChange.
                updateLiveDataRegistration(0, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.backImage.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The state passed here is null when there is no view model or the LiveData holds no
            // value. The adapter receives it as is.
            refactor.common.LoadingStateBindingAdapter.setLoadingState(this.listView, viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The title variable fills hintView, and title has no other view in this layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, title);
            this.hintView.setVisibility(hintViewVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // nameView is refreshed only when bit 0x4 or the full-rebind bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null, so the caller never attaches a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener last given to setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): title
        flag 2 (0x4L): name
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): null
        flag 7 (0x80L): FZUtils.isEmpty(title) == false
        flag 8 (0x100L): FZUtils.isEmpty(title) == true
    flag mapping end*/
}
