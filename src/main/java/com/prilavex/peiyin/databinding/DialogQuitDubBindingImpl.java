/*
 * Applies a visibility flag and one shared click listener to the quit-dub dialog. Each bit in
 * mDirtyFlags records a kind of change: 0x2 for the listener, 0x4 for showCancel and 0x8 for a
 * full refresh. Setters set their bit and request a rebind. executeBindings takes and clears the
 * bits, then updates only the views whose mask matches. The cancel button's visibility follows
 * showCancel, while the close image, the action label and both buttons share one forwarding
 * listener.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class DialogQuitDubBindingImpl extends DialogQuitDubBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvTitle is found by id, in slot 5; slots 1 to 4 hold the views this class binds.
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private com.prilavex.peiyin.databinding.DialogQuitDubBindingImpl.OnClickListenerImpl listenerImpl;

    public DialogQuitDubBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6,sIncludes, sViewsWithIds));
    }
    private DialogQuitDubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, so bindings[4] becomes
        // tvConfirm and bindings[3] becomes tvCancel.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[4]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imgClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Leaves only refresh bit 0x8 pending, so the first pass applies both the cancel
        // visibility and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending bits with 0x8, which matches both masks 0xa and
            // 0xc used in executeBindings.
            mDirtyFlags = 0x8L;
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
        // Returns false for any id not listed here so callers know the variable is not part of
        // this layout.
        if (com.prilavex.peiyin.BR.showCancel == variableId) {
            setShowCancel((Boolean) variable);
        }
        else if (com.prilavex.peiyin.BR.showSubmit == variableId) {
            setShowSubmit((Boolean) variable);
        }
        else if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public void setShowCancel(Boolean ShowCancel) {
        this.showCancel = ShowCancel;
        synchronized(this) {
            // Bit 0x4 feeds only the visibility mask 0xc, so a showCancel change leaves the
            // listeners untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setShowSubmit(Boolean ShowSubmit) {
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0xa, which covers the four listener installs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setter that runs during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // showCancel
        java.lang.Boolean showCancel = this.showCancel;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.prilavex.peiyin.databinding.DialogQuitDubBindingImpl.OnClickListenerImpl clickListenerTOnClickAndroidViewViewOnClickListener = null;
        // showCancel ? View.VISIBLE : View.GONE
        int showCancelViewVISIBLEViewGONE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(showCancel)
        boolean showCancelAndroidxDatabindingViewDataBindingSafeUnboxShowCancel = false;

        // Mask 0xa is the listener bit 0x2 plus the refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0 && clickListener != null) {

            if (listenerImpl == null) {
                listenerImpl = new com.prilavex.peiyin.databinding.DialogQuitDubBindingImpl.OnClickListenerImpl();
            }

            clickListenerTOnClickAndroidViewViewOnClickListener = listenerImpl.setValue(clickListener);
        }
        // Mask 0xc is the showCancel bit 0x4 plus 0x8. safeUnbox turns null into false, so null
        // gives GONE, TRUE gives VISIBLE and FALSE gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                showCancelAndroidxDatabindingViewDataBindingSafeUnboxShowCancel = ViewDataBinding.safeUnbox(showCancel);
            if((dirtyFlags & 0xcL) != 0) {
                if(showCancelAndroidxDatabindingViewDataBindingSafeUnboxShowCancel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // GONE rather than INVISIBLE, so the hidden cancel button takes no space in the
                // layout.
                showCancelViewVISIBLEViewGONE = (showCancelAndroidxDatabindingViewDataBindingSafeUnboxShowCancel) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvCancel.setVisibility(showCancelViewVISIBLEViewGONE);
        }
        // The cancel button receives the listener even while it is hidden, so it responds as soon
        // as it is shown again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imgClose.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.tvAction.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the real listener that clicks on all four views are forwarded to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the views end up with no click listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four views share this one wrapper, so retargeting it changes every view at once.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
