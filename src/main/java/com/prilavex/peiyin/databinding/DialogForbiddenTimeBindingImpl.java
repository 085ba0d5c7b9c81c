/*
 * Implements that binding with one variable, a click listener, set on the close image and confirm
 * label through a reusable forwarding stub. setClickListener marks bit 0x1, the constructor's
 * invalidateAll marks bit 0x2, and each requests a rebind. executeBindings then takes and clears
 * the bits and rewires both listeners when either bit is set. No fields are observed, so no change
 * callbacks arrive.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class DialogForbiddenTimeBindingImpl extends DialogForbiddenTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title and the spinner take slots 3 and 4 of the 5-entry array. Slots 0 to 2, the root,
     * close image and confirm label, are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.spinner, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mClickListenerImpl;
    // General
    private long mDirtyFlags = -1L;

    public DialogForbiddenTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogForbiddenTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the superclass order: close image, spinner,
        // confirm label, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the two clickable views have their tags cleared; invalidateAll runs
        // after every field is set.
        this.clickableImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate all. It is covered by mask 0x3 in executeBindings(), so the first pass
                // installs the listener.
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // A null listener clears clicks on both views on the next pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a bit set during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerImpl = null;
        // Nonzero after setClickListener (0x1) or a full refresh (0x2).
        long clickListenerDirty = dirtyFlags & 0x3L;

        // Skipped for a null listener, which leaves clickListenerImpl null and clears the views
        // below.
        if (clickListenerDirty != 0 && clickListener != null) {
                // read clickListenerImpl
                clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl)).setValue(clickListener);
        }
        // batch finished
        if (clickListenerDirty != 0) {
            // Both views share one stub, and the listener gets the clicked view to tell them
            // apart.
            this.clickableImage.setOnClickListener(clickListenerImpl);
            this.clickableLabel.setOnClickListener(clickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in gives null out, so an empty stub is never set on a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the target set by the last non-null setValue.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
