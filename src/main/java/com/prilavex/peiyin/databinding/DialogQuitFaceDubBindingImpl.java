/*
 * Installs one click listener on four views of the quit-face-dub dialog: the close image, the
 * action label, and the confirm and cancel buttons. Bit 0x1 marks a new listener and 0x2 marks a
 * full refresh. setClickListener sets its bit and asks for a rebind. executeBindings takes the
 * bits under the lock and applies a shared forwarding wrapper, or null when no listener is set.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class DialogQuitFaceDubBindingImpl extends DialogQuitFaceDubBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvTitle is found by id, in slot 5; slots 1 to 4 are the views this class binds.
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private com.prilavex.peiyin.databinding.DialogQuitFaceDubBindingImpl.OnClickListenerImpl listenerImpl;

    public DialogQuitFaceDubBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6,sIncludes, sViewsWithIds));
    }
    private DialogQuitFaceDubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order, so slot 4 becomes tvConfirm and slot 3 becomes
        // tvCancel.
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
        // Leaves refresh bit 0x2 pending, so the first pass writes the listener, or null, to all
        // four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, so earlier pending bits are dropped; 0x2 alone still passes
            // the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // Any other variable id is rejected with false.
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The bit is ORed under the lock so that other pending changes survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a listener set during the pass sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.prilavex.peiyin.databinding.DialogQuitFaceDubBindingImpl.OnClickListenerImpl clickListenerTOnClickAndroidViewViewOnClickListener = null;

        // Example: with a listener set and bits 0x1, 0x1 & 0x3 is not 0, so the wrapper is built
        // or reused. With a null listener the local stays null.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {

            if (listenerImpl == null) {
                listenerImpl = new com.prilavex.peiyin.databinding.DialogQuitFaceDubBindingImpl.OnClickListenerImpl();
            }

            clickListenerTOnClickAndroidViewViewOnClickListener = listenerImpl.setValue(clickListener);
        }
        // This runs for a null listener too, so clearing the listener removes click handling from
        // all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgClose.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.tvAction.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The real listener that the shared wrapper forwards each click to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in, null out, so no wrapper is installed when there is nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One wrapper serves all four views, so a single setValue call retargets every one of
            // them.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
