/*
 * Keeps the my-center views in step with a MyCenterViewModel and a click listener. Setters and the
 * five observed LiveData slots only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears those bits, then re-reads and re-registers only the
 * LiveData whose own bit, the view-model bit or the everything bit is set. It derives icon and
 * visibility values and pushes them to the views and MyCenterBindingAdapter. The click listener is
 * wrapped in a reused OnClickListenerImpl before it is set on two views.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.List;

import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.myCenter.LoadingState;
import refactor.business.me.myCenter.MyCenterBindingAdapter;
import refactor.business.me.myCenter.MyCenterViewModel;

public class FragmentMyCenterBindingImpl extends FragmentMyCenterBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by id only and stored at binding indexes 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_toolbar, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.top_layout, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mOldClickListener;

    public FragmentMyCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 is the root ConstraintLayout, indexes 1 to 5 are the bound views,
        // and 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots. Arguments follow the base constructor's
        // order, not index order; for example, talentEntry is index 5 and messageIcon is index 2.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (refactor.common.baseUi.MySwipeRefreshRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Each mapped view's tag is cleared once it is stored. setRootTag then links this binding
        // to the root view.
        this.talentEntry.setTag(null);
        this.messageIcon.setTag(null);
        this.imgMsgDot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshRecyclerView.setTag(null);
        this.tvMsgCount.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the scheduled executeBindings
        // touches all of them.
        invalidateAll();
    }

    /**
     * 0x100 is part of every mask tested in executeBindings, so this forces every branch to run on
     * the next rebind. The field's all-ones initial value is replaced by this call before any
     * binding runs.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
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
        // Two variable ids are recognised; any other returns false and leaves the binding
        // unchanged. A value of the wrong type fails its cast with ClassCastException.
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.prilavex.peiyin.BR.viewModel == variableId) {
            setViewModel((refactor.business.me.myCenter.MyCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observer slots to dirty bits: slot 0 person space to 0x1, 1 loading state to 0x2, 2
        // data list to 0x4, 3 message count to 0x8, 4 show-count flag to 0x10. A true result makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonSpace((androidx.lifecycle.MutableLiveData<refactor.business.me.model.bean.FZPersonSpace>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<refactor.business.me.myCenter.LoadingState>) object, fieldId);
            case 2 :
                return onChangeViewModelDataList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 3 :
                return onChangeViewModelMsgCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowMsgCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelPersonSpace(androidx.lifecycle.MutableLiveData<refactor.business.me.model.bean.FZPersonSpace> ViewModelPersonSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Same pattern as the person-space handler; only the bit differs.
     */
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<refactor.business.me.myCenter.LoadingState> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelDataList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelMsgCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMsgCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelIsShowMsgCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowMsgCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x40 appears only in the 0x140 mask, so a new listener re-wires clicks without
            // re-reading any LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(refactor.business.me.myCenter.MyCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view-model mask (0x181 to 0x198) but not in 0x140. Swapping the
            // view model re-reads and re-registers all five LiveData slots while leaving click
            // wiring alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change arriving during the rebind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilavex.peiyin.databinding.FragmentMyCenterBindingImpl.OnClickListenerImpl oldClickListener = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        MyCenterViewModel viewModel = mViewModel;
        FZPersonSpace viewModelPersonSpaceGetValue = null;
        String viewModelPersonSpaceDav = null;
        int viewModelPersonSpaceDvType = 0;
        int viewModelPersonSpaceTalentStatus = 0;
        boolean viewModelPersonSpaceDavNotEmpty = false;
        LoadingState viewModelLoadingStateGetValue = null;
        List<Object> viewModelDataListGetValue = null;
        LiveData<Integer> viewModelMsgCount = null;
        Integer viewModelMsgCountGetValue = null;
        int viewModelMsgCountInt = 0;
        Boolean viewModelIsShowMsgCountGetValue = null;
        boolean viewModelIsShowMsgCountBoolean = false;
        int tvMsgCountVisibility = 0;
        boolean hideMsgDot = false;
        int imgMsgDotVisibility = 0;

        if ((dirtyFlags & 0x140L) != 0) {



                // The wrapper object is created once and reused. setListener returns null when
                // given null, so a null listener leaves oldClickListener null and clears clicks on
                // both views.
                if (clickListener != null) {
                    // read clickListener::onClick
                    oldClickListener = (((mOldClickListener == null) ? (mOldClickListener = new com.prilavex.peiyin.databinding.FragmentMyCenterBindingImpl.OnClickListenerImpl()) : mOldClickListener).setListener(clickListener));
                }
        }
        // 0x19f is the union of the five per-LiveData masks. For example, a message-count change
        // (0x8) enters here and runs the 0x188 and 0x198 blocks but skips 0x181, 0x182 and 0x184.
        if ((dirtyFlags & 0x19fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<FZPersonSpace> viewModelPersonSpace = null;
                if (viewModel != null) {
                    // read viewModel.personSpace
                    viewModelPersonSpace = viewModel.getPersonSpace();
                }
                // Re-registering every time this block runs moves slot 0 to the current view
                // model's LiveData. With no view model the slot is registered with null.
                this.updateLiveDataRegistration(0, viewModelPersonSpace);

                if (viewModelPersonSpace != null) {
                    // read viewModel.personSpace.getValue()
                    viewModelPersonSpaceGetValue = viewModelPersonSpace.getValue();
                }

                // A null person space leaves dv_type and talent_status at 0 and dav null, so the
                // icon adapter gets the empty-dav case with both numbers 0.
                if (viewModelPersonSpaceGetValue != null) {
                    viewModelPersonSpaceDvType = viewModelPersonSpaceGetValue.dv_type;
                    viewModelPersonSpaceTalentStatus = viewModelPersonSpaceGetValue.talent_status;
                    viewModelPersonSpaceDav = viewModelPersonSpaceGetValue.dav;
                }

                viewModelPersonSpaceDavNotEmpty = !FZUtils.isEmptyString(viewModelPersonSpaceDav);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<LoadingState> viewModelLoadingState = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                this.updateLiveDataRegistration(1, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<List<Object>> viewModelDataList = null;
                if (viewModel != null) {
                    // read viewModel.dataList
                    viewModelDataList = viewModel.getDataList();
                }
                this.updateLiveDataRegistration(2, viewModelDataList);

                if (viewModelDataList != null) {
                    // read viewModel.dataList.getValue()
                    viewModelDataListGetValue = viewModelDataList.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.msgCount
                    viewModelMsgCount = viewModel.getMsgCount();
                }
                this.updateLiveDataRegistration(3, viewModelMsgCount);

                if (viewModelMsgCount != null) {
                    // read viewModel.msgCount.getValue()
                    viewModelMsgCountGetValue = viewModelMsgCount.getValue();
                }

                // safeUnbox turns a null count into 0.
                viewModelMsgCountInt = safeUnbox(viewModelMsgCountGetValue);
            }
            // This block runs when either the count or the show flag changes, because the dot's
            // visibility depends on both.
            if ((dirtyFlags & 0x198L) != 0) {
                LiveData<Boolean> viewModelIsShowMsgCount = null;
                if (viewModel != null) {
                    // read viewModel.isShowMsgCount
                    viewModelIsShowMsgCount = viewModel.getIsShowMsgCount();
                }
                this.updateLiveDataRegistration(4, viewModelIsShowMsgCount);

                if (viewModelIsShowMsgCount != null) {
                    // read viewModel.isShowMsgCount.getValue()
                    viewModelIsShowMsgCountGetValue = viewModelIsShowMsgCount.getValue();
                }

                viewModelIsShowMsgCountBoolean = safeUnbox(viewModelIsShowMsgCountGetValue);
                // These branch bits live only in the local copy; mDirtyFlags was already zeroed
                // and is never written back here.
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelIsShowMsgCountBoolean) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x198L) != 0) {
                    if (viewModelIsShowMsgCountBoolean) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        // the message count is needed below to decide on the dot
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read !viewModel.isShowMsgCount.getValue() ? View.GONE : View.VISIBLE
                tvMsgCountVisibility = ((dirtyFlags & 0x190L) != 0 && !viewModelIsShowMsgCountBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Set only when the show flag is false. The count is read again and a dot is wanted only
        // for a non-zero count: a count of 3 gives hideMsgDot false, while a null count unboxes to
        // 0 and hides it.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getMsgCount()
                viewModelMsgCount = viewModel.getMsgCount();
            }
            this.updateLiveDataRegistration(3, viewModelMsgCount);

            if (viewModelMsgCount != null) {
                viewModelMsgCountGetValue = viewModelMsgCount.getValue();
            }

            viewModelMsgCountInt = safeUnbox(viewModelMsgCountGetValue);
            hideMsgDot = viewModelMsgCountInt == 0;
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // the dot is hidden while the count is shown or when there is no message
            if (viewModelIsShowMsgCountBoolean) {
                hideMsgDot = true;
            }
            if (hideMsgDot) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // Worked cases: show flag true gives GONE whatever the count; flag false with count 0
            // gives GONE; flag false with count 5 gives VISIBLE.
            imgMsgDotVisibility = hideMsgDot ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The same wrapper, or null, goes to both views, so they always forward to the same
        // listener.
        if ((dirtyFlags & 0x140L) != 0) {
            this.talentEntry.setOnClickListener(oldClickListener);
            this.messageIcon.setOnClickListener(oldClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Runs only when the person space, the view model or everything changed.
            MyCenterBindingAdapter.setIdentityIcon(this.talentEntry, viewModelPersonSpaceDavNotEmpty, viewModelPersonSpaceDvType, viewModelPersonSpaceTalentStatus);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            this.imgMsgDot.setVisibility(imgMsgDotVisibility);
        }
        // When both are dirty, the data list is passed to the adapter before the loading state, on
        // the same view.
        if ((dirtyFlags & 0x184L) != 0) {
            MyCenterBindingAdapter.setSwipeRefreshDatas(this.refreshRecyclerView, viewModelDataListGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            MyCenterBindingAdapter.setLoadingState(this.refreshRecyclerView, viewModelLoadingStateGetValue);
        }
        // Applied only under 0x190, so a count-only change (0x8) updates the badge through
        // setBadgeCount but leaves tvMsgCount's visibility as it was. Under 0x190 a false flag
        // gives GONE and a true flag gives VISIBLE.
        if ((dirtyFlags & 0x190L) != 0) {
            this.tvMsgCount.setVisibility(tvMsgCountVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            MyCenterBindingAdapter.setBadgeCount(this.tvMsgCount, viewModelMsgCountInt);
        }
    }
    /**
     * Forwards clicks to the listener most recently given to setListener, so one instance can be
     * kept while the bound listener changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setListener(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller set a null listener on the views
            // instead of a wrapper that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Views receive this wrapper only in a rebind where setListener got a non-null value,
            // and that same rebind sets it on both views right away.
            this.value.onClick(arg0);
        }
    }
    // dirty flags: 0x1 viewModel.personSpace, 0x2 viewModel.loadingState, 0x4 viewModel.dataList,
    // 0x8 viewModel.msgCount, 0x10 viewModel.isShowMsgCount, 0x40 clickListener, 0x80 viewModel,
    // 0x100 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
