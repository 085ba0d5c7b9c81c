/*
 * Connects the hot-rank layout's views to four bindable variables and to one observed LiveData,
 * tracking pending work as a bitmask of dirty flags. Each setter stores its value, ORs its bit
 * into mDirtyFlags under the object's lock and requests a rebind. A change in the view model's
 * time LiveData reaches the same mask through onFieldChange. executeBindings later takes and
 * clears the mask in one step and updates only the views whose bits are set, so several setter
 * calls before a frame collapse into one pass. Bit 0x20 stands for a full rebind and is part of
 * every test.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import com.fz.peiyin.R;

import refactor.business.main.home.hotRank.HotRankViewModel;

public class ActivityHomeHotRankBindingImpl extends ActivityHomeHotRankBinding  {

    private static final IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by tag and fill slots 6 to 11 of the bindings array.
     * Slots 0 to 5 hold the views that carry binding expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 6);
        sViewsWithIds.put(R.id.img_arrow, 7);
        sViewsWithIds.put(R.id.vp_course, 8);
        sViewsWithIds.put(R.id.cv_time, 9);
        sViewsWithIds.put(R.id.rv_time, 10);
        sViewsWithIds.put(R.id.group_content, 11);
    }
    /**
     * A cached wrapper reused on every rebind, so the views keep receiving the same listener
     * object and only its inner target changes.
     */
    private OnClickListenerImpl mClickListenerImpl;

    public ActivityHomeHotRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the number of binding slots: the highest index used below, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeHotRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses for the time
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the mapping tags on the six tagged views once they are resolved. The id-only
        // views had no tag to clear.
        this.arrowImage.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.nameView.setTag(null);
        this.lineView.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Requests the first bind. Without it, no view would show its initial value until some
        // setter ran.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. 0x20 alone is enough, because
                // every test in executeBindings includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x22 mask, so a name change touches nameView and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        // Passes a fixed property id to observers registered on this binding. The rebind request
        // that follows is what updates the views.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: after setTitle alone, mDirtyFlags is 0x10. 0x10 & 0x30 is nonzero, so
            // titleView is set, while 0x10 masked with 0x24, 0x29 and 0x22 is zero and those
            // blocks are skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HotRankViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in the 0x29 mask, so a new view model makes executeBindings re-read its time
            // field and move the LiveData observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 appears only in the 0x24 mask, which re-attaches the listeners on arrowImage and
            // lineView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable slot and is bound to the view model's time
        // LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class a rebind is needed, and
        // false leaves the flags as they were.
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
        boolean variableSet = true;
        // Dispatches by BR id to the matching typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changing
        // anything.
        if (com.prilavex.peiyin.BR.name == variableId) {
            setName((String) variable);
        }
        else if (com.prilavex.peiyin.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.prilavex.peiyin.BR.viewModel == variableId) {
            setViewModel((HotRankViewModel) variable);
        }
        else if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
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
            // Copies and clears the mask in the same locked block, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGetValue = null;
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values.
        java.lang.String name = mName;
        android.view.View.OnClickListener clickListener = mClickListener;
        refactor.business.main.home.hotRank.HotRankViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        java.lang.String title = mTitle;
        OnClickListenerImpl clickListenerImpl = null;

        // The wrapper is prepared only for a non-null listener. With a null listener,
        // clickListenerImpl stays null and the views below have their listeners removed.
        if ((dirtyFlags & 0x24L) != 0 && clickListener != null) {
            clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener));
        }
        // Runs when the time value changed, the view model changed, or a full rebind was
        // requested.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Runs even when viewModelTime is null, which drops any earlier observation. It
                // must come before getValue so that later changes to the new LiveData are reported
                // through onFieldChange.
                updateLiveDataRegistration(0, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Both views share one wrapper, so a click on either reaches the single listener given
            // to setClickListener.
            this.arrowImage.setOnClickListener(clickListenerImpl);
            this.lineView.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null view model or a LiveData holding no value leaves viewModelTimeGetValue null,
            // and that null is what timeView receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // nameView is refreshed only when bit 0x2 or the full-rebind bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null rather than a wrapper around null, so the caller never attaches a
            // listener that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener most recently passed to setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): name
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
