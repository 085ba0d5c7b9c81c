/*
 * Wires the back button of the activity_medal_and_cert layout to the onClick method of the
 * MedalAndCertActivity supplied through setActivity. The setter marks bit 0x1 under the object's
 * lock and requests a rebind. When bit 0x1 or the full-rebind bit 0x2 is set, executeBindings
 * snapshots and clears the flags, wraps the activity in a reused OnClickListenerImpl and attaches
 * it to backImage. No LiveData or observable is tracked.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.ui.MedalAndCertActivity;

public class ActivityMedalAndCertBindingImpl extends ActivityMedalAndCertBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout and the pager are found by id in slots 2 and 3. Slots 0 and 1 are tagged
        // views.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A reused wrapper whose target is swapped on each rebind that sees a non-null activity.
     */
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityMedalAndCertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMedalAndCertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.backImage.setTag(null);
        // The root layout has no field in the parent class, so it is kept here only to clear its
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask in executeBindings includes 0x2, so this alone rebinds the back
                // button.
                mDirtyFlags = 0x2L;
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
    public void setActivity(MedalAndCertActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.activity == variableId) {
            setActivity((MedalAndCertActivity) variable);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps an activity set during this pass pending for the next
            // one.
            mDirtyFlags = 0;
        }
        com.prilavex.peiyin.ui.MedalAndCertActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity the listener stays null, and the back button's listener is
                // removed below.
                if (activity != null) {
                    // read activity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setActivity(a) sets 0x1. 0x1 & 0x3 is nonzero, so backImage gets the
            // wrapper, and a click calls a.onClick with the clicked view.
            this.backImage.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MedalAndCertActivity value;
        public OnClickListenerImpl setValue(MedalAndCertActivity value) {
            this.value = value;
            // Returns null for a null activity, so no wrapper without a target is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the activity's onClick with the clicked view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
