/*
 * Binds a footer row whose root is a ConstraintLayout holding two TextViews, and gives both text
 * views the same bindable View.OnClickListener. setClickListener stores the listener, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later copies and clears the dirty bits under the
 * object's lock, wraps the listener in one reused OnClickListenerImpl, and attaches that wrapper
 * to both views. invalidateAll sets bit 0x2, so the next pass reapplies the listener even if it
 * has not changed. Every read and write of dirtyFlags is guarded by synchronized(this).
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.BR;

public class ModuleWordbookItemMasterFooterBindingImpl extends ModuleWordbookItemMasterFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private com.fz.module.wordbook.databinding.ModuleWordbookItemMasterFooterBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public ModuleWordbookItemMasterFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots. Slot 0 is the root, and the constructor below
        // takes the two TextViews from slots 2 and 1. With sIncludes and sViewsWithIds null, no
        // included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookItemMasterFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags put on the views for binding lookup are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass applies the current listener, which is null until
        // setClickListener is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings tests the mask 0x3, so either
                // this bit or the listener bit 0x1 triggers an update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that executeBindings has not yet applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false, telling the caller
        // this layout has no such variable.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The bit is OR-ed in, so a pending 0x2 from invalidateAll survives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter that runs after this
            // point sets fresh bits and schedules its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.fz.module.wordbook.databinding.ModuleWordbookItemMasterFooterBindingImpl.OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the wrapper stays null, so both views get
                // setOnClickListener(null).
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerAndroidViewViewOnClickListener = (mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl;
                    clickListenerAndroidViewViewOnClickListener = clickListenerAndroidViewViewOnClickListener.setListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one wrapper, so a click on either one calls the bound listener's
            // onClick with the clicked view.
            this.firstView.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.secondView.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Delegate that onClick forwards every click to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value){
            this.value = value;
            // Returns null for a null delegate, so the views get no listener rather than a wrapper
            // that forwards to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.onClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
