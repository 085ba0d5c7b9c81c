/*
 * Keeps the recycled-dub screen in step with its view model's live data. The list feeds the
 * recycler, and the loading state drives the same recycler's loading display. The select-mode flag
 * shows the restore button, the selected count colours, labels and enables that button, and a
 * separate flag shows the VIP group. Each live-data property owns a local field slot and a dirty
 * bit; when one emits, onFieldChange sets that bit and executeBindings recomputes only the views
 * masked by it. setViewModel and invalidateAll set bits that cover every property.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.me.recycle.RecycleDub;
import refactor.business.me.recycle.RecycleDubBingingAdapter;
import refactor.business.me.recycle.RecycleDubViewModel;
import refactor.common.LoadingState;
import refactor.common.LoadingStateBindingAdapter;
import refactor.common.baseUi.MySwipeRefreshRecyclerView;

public class FragmentRecycleDubBindingImpl extends FragmentRecycleDubBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views without expressions are mapped by id to slots 5-7. Slots 0-4 (root, recycler, tip,
     * group, restore button) are located by their binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.tv_tip, 5);
        VIEWS_WITH_IDS.put(R.id.bg_open_vip, 6);
        VIEWS_WITH_IDS.put(R.id.tv_open_vip_info, 7);
    }
    /**
     * The root layout is kept here because the base class has no field for it.
     */
    private final ConstraintLayout rootLayout;
    private OnClickListenerImpl onClickListenerImpl;

    public FragmentRecycleDubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots span indices 0-7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentRecycleDubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, numbered 0-4, receive the live-data registrations made in
        // executeBindings.
        super(bindingComponent, root, 5
            , (View) bindings[6]
            , (Group) bindings[3]
            , (MySwipeRefreshRecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The tags used to find these views during mapping are cleared now that the references are
        // held.
        this.groupOpenVip.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tip.setTag(null);
        this.tvUnrecycle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener returns null, so clearing the listener removes the handlers from the
            // tip and restore views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // Dirty bits: 0x1-0x10 view model live data, 0x20 click listener, 0x40 view model, 0x80 invalidate all
    private long dirtyFlags = -1l;

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Only bit 0x20 is set, so the next bind touches just the click handlers and leaves
            // the live-data views alone.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RecycleDubViewModel recycleDubViewModel) {
        this.viewModel = recycleDubViewModel;
        synchronized (this) {
            // Bit 0x40 falls inside every live-data mask below (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so
            // a new view model re-reads and re-registers all five properties.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 lies in every mask used in executeBindings, so the constructor's call performs
            // a complete first bind.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        LoadingState loadingStateValue = null;
        java.lang.Integer selectedCountValue = null;
        LiveData isShowOpenVip = null;
        LiveData loadingState = null;
        java.lang.Boolean isSelectModeValue = null;
        LiveData recycleDubList = null;
        LiveData selectedCount = null;
        int isSelectModeValueViewGONEViewVISIBLE = 0;
        boolean selectedCountValueInt1 = false;
        List recycleDubListValue = null;
        int selectedCountInt = 0;
        boolean selectedCountValueInt0 = false;
        int isShowOpenVipValueViewGONEViewVISIBLE = 0;
        LiveData isSelectMode = null;
        boolean isSelectModeValueBoolean = false;
        java.lang.Boolean isShowOpenVipValue = null;
        boolean isShowOpenVipValueBoolean = false;
        OnClickListenerImpl onClickListenerImpl0 = null;
        int selectedCountColor = 0;

        synchronized(this) {
            flags = this.dirtyFlags;
            // The bits are copied and zeroed under the lock. A live-data change arriving mid-bind
            // sets fresh bits and schedules another pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.clickListener;
        RecycleDubViewModel viewModel = this.viewModel;
        // 0xa0 is the click-listener bit 0x20 plus the invalidate-all bit 0x80.
        if ((flags & 0xa0) != 0) {
            if ((flags & 0xa0) != 0 && (onClickListener) != null) {
                if (this.onClickListenerImpl == null) {
                    this.onClickListenerImpl = new OnClickListenerImpl();
                }
                onClickListenerImpl0 = this.onClickListenerImpl.setValue(onClickListener);
            }
        }
        // 0xdf is every bit except 0x20, so a change to the click listener alone skips all
        // live-data reads.
        if ((flags & 0xdf) != 0) {
            // 0xc1 means invalidate-all, a new view model or an isSelectMode emission.
            if ((flags & 0xc1) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSelectMode
                    isSelectMode = viewModel.getIsSelectMode();
                }
                // Registers the property in slot 0 so that its emissions reach
                // onChangeIsSelectMode. Passing null when there is no view model drops the earlier
                // registration.
                updateLiveDataRegistration(0, isSelectMode);


                if (isSelectMode != null) {
                    // read viewModel.isSelectMode.getValue()
                    isSelectModeValue = (java.lang.Boolean) isSelectMode.getValue();
                }


                    // safeUnbox turns a missing value into false, so an unset select mode hides
                    // the restore button.
                    isSelectModeValueBoolean = ViewDataBinding.safeUnbox(isSelectModeValue);
                if((flags & 0xc1) != 0) {
                    if(isSelectModeValueBoolean) {
                        flags |= 0x800L;
                    }
                    else {
                        flags |= 0x400L;
                    }
                }


                    // Example: an isSelectMode holding true gives View.VISIBLE, while false or
                    // null gives View.GONE.
                    isSelectModeValueViewGONEViewVISIBLE = (isSelectModeValueBoolean) ? (View.VISIBLE) : (View.GONE);
            }
            if ((flags & 0xc2) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    loadingState = viewModel.getLoadingState();
                }
                // Slot 1 ties loading-state emissions to bit 0x2 through onChangeLoadingState.
                updateLiveDataRegistration(1, loadingState);


                if (loadingState != null) {
                    // read viewModel.loadingState.getValue()
                    loadingStateValue = (LoadingState) loadingState.getValue();
                }
            }
            if ((flags & 0xc4) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedCount
                    selectedCount = viewModel.getSelectedCount();
                }
                // Slot 2 ties selected-count emissions to bit 0x4.
                updateLiveDataRegistration(2, selectedCount);


                if (selectedCount != null) {
                    // read viewModel.selectedCount.getValue()
                    selectedCountValue = (java.lang.Integer) selectedCount.getValue();
                }


                    // read ((viewModel.selectedCount.getValue()) != (null)) ? (viewModel.selectedCount.getValue()) : (0)
                    selectedCountInt = ViewDataBinding.safeUnbox(selectedCountValue);


                    // read (((viewModel.selectedCount.getValue()) != (null)) ? (viewModel.selectedCount.getValue()) : (0)) > (0)
                    selectedCountValueInt0 = (selectedCountInt) > (0);
                if((flags & 0xc4) != 0) {
                    if(selectedCountValueInt0) {
                        flags |= 0x2000L;
                    }
                    else {
                        flags |= 0x1000L;
                    }
                }


                    selectedCountValueInt1 = (selectedCountValueInt0) ? (true) : (false);


                    // Example: a count of 3 gives true, colour c1 and an enabled button. A null
                    // count unboxes to 0, which gives false, colour c7 and a disabled button.
                    selectedCountColor = ViewDataBinding.getColorFromResource(this.tvUnrecycle, (selectedCountValueInt0) ? (R.color.c1) : (R.color.c7));
            }
            if ((flags & 0xc8) != 0) {
                if (viewModel != null) {
                    // read viewModel.recycleDubList
                    recycleDubList = viewModel.getRecycleDubList();
                }
                // Slot 3 ties list emissions to bit 0x8, and the mask 0xc8 also reruns this step
                // on a new view model or a full invalidation.
                updateLiveDataRegistration(3, recycleDubList);


                if (recycleDubList != null) {
                    // read viewModel.recycleDubList.getValue()
                    recycleDubListValue = (List) recycleDubList.getValue();
                }
            }
            if ((flags & 0xd0) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowOpenVip
                    isShowOpenVip = viewModel.getIsShowOpenVip();
                }
                // Slot 4 ties VIP-flag emissions to bit 0x10. A null or false value resolves to
                // View.GONE for the group below.
                updateLiveDataRegistration(4, isShowOpenVip);


                if (isShowOpenVip != null) {
                    // read viewModel.isShowOpenVip.getValue()
                    isShowOpenVipValue = (java.lang.Boolean) isShowOpenVip.getValue();
                }


                    isShowOpenVipValueBoolean = ViewDataBinding.safeUnbox(isShowOpenVipValue);
                if((flags & 0xd0) != 0) {
                    if(isShowOpenVipValueBoolean) {
                        flags |= 0x200L;
                    }
                    else {
                        flags |= 0x100L;
                    }
                }


                    isShowOpenVipValueViewGONEViewVISIBLE = isShowOpenVipValueBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // View writes happen after all reads, each guarded by the same mask as its read, so a
        // single emission updates only the views that depend on it.
        if ((flags & 0xd0) != 0) {

            this.groupOpenVip.setVisibility(isShowOpenVipValueViewGONEViewVISIBLE);
        }
        if ((flags & 0xc8) != 0) {

            // The list value is passed through unchanged, including null when there is no view
            // model or no value yet.
            RecycleDubBingingAdapter.setAdapterDatas(this.recyclerView, recycleDubListValue);
        }
        if ((flags & 0xc2) != 0) {

            // Loading state and list both target the recycler but use separate bits, so a loading
            // change does not resubmit the list.
            LoadingStateBindingAdapter.setLoadingState(this.recyclerView, loadingStateValue);
        }
        // Runs on 0x20 or 0x80, and both views share the one wrapper.
        if ((flags & 0xa0) != 0) {

            this.tip.setOnClickListener(onClickListenerImpl0);
            this.tvUnrecycle.setOnClickListener(onClickListenerImpl0);
        }
        if ((flags & 0xc4) != 0) {

            // Background colour, label and enabled state all come from the selected count computed
            // above, so they change together.
            ViewBindingAdapter.setBackground(this.tvUnrecycle, Converters.convertColorToDrawable(selectedCountColor));
            RecycleDubBingingAdapter.setRestoreButtonText(this.tvUnrecycle, selectedCountInt);
            this.tvUnrecycle.setEnabled(selectedCountValueInt1);
        }
        // Visibility alone follows select mode, independently of the count.
        if ((flags & 0xc1) != 0) {

            this.tvUnrecycle.setVisibility(isSelectModeValueViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids that this layout does not declare.
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.prilavex.peiyin.BR.viewModel == variableId) {
            setViewModel((RecycleDubViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case marks the
        // dirty bit of the matching property. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelectMode((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSelectedCount((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeRecycleDubList((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeIsShowOpenVip((MutableLiveData) object, fieldId);
        }
        return false;
    }


    private boolean onChangeIsSelectMode(MutableLiveData<Boolean> viewModelIsSelectMode, int fieldId) {
        // Only a whole-value change (field id 0) is recorded. Returning true tells the runtime
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<LoadingState> viewModelLoadingState, int fieldId) {
        // Bit 0x2 leads executeBindings through the 0xc2 branch only, refreshing the recycler's
        // loading display.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedCount(MutableLiveData<Integer> viewModelSelectedCount, int fieldId) {
        // Bit 0x4 refreshes the restore button's colour, label and enabled state through the 0xc4
        // branch.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycleDubList(MutableLiveData<List<RecycleDub>> viewModelRecycleDubList, int fieldId) {
        // Bit 0x8 resubmits the list to the recycler through the 0xc8 branch.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowOpenVip(MutableLiveData<Boolean> viewModelIsShowOpenVip, int fieldId) {
        // Bit 0x10 re-evaluates the VIP group's visibility through the 0xd0 branch.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
