/*
 * Puts the privilege section's click listener on its title view. setClickListener stores the
 * listener, sets a dirty bit and asks for a rebind. executeBindings clears the bits under the lock
 * and sets the title's listener through one cached wrapper, so rebinds do not create a new wrapper
 * each time. The constructor marks everything dirty, so the first pass always runs.
 */
package com.fz.module.viparea.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.viparea.BR;
import com.fz.module.viparea.R;

/**
 * An implementation of {@link ModuleVipareaItemVipPrivilegeBinding} to be used by data binding.
 */
public class ModuleVipareaItemVipPrivilegeBindingImpl extends ModuleVipareaItemVipPrivilegeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // maps view ids without bound expressions to their binding index
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Slots 2 and 3 hold the title layout and the list, which have no expressions. The title
        // view is at slot 1 and the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.rv_privilege, 3);
    }
    /**
     * Created for the first non-null listener and reused after that.
     */
    private OnClickListenerImpl clickListenerImpl;
    // dirty flags: 0x1 clickListener, 0x2 all
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ModuleVipareaItemVipPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleVipareaItemVipPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only the all bit, which the 0x3 mask in executeBindings includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value under BR.clickListener must be an OnClickListener, or
        // the cast throws.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerOnClickListenerImpl = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // A null listener skips the wrapper, so the title's listener is set to null below.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            // reuse the cached listener wrapper
            OnClickListenerImpl listenerImpl = clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                clickListenerImpl = listenerImpl;
            }
            // setValue returns the wrapper itself here, since the listener is non-null.
            clickListenerOnClickListenerImpl = listenerImpl.setValue(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickListenerOnClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to. It is replaced on each binding pass that has
         * a non-null listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear a view's listener instead of
            // attaching a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The wrapper is attached only after a non-null value was stored, so value is set
            // whenever the title view calls this.
            this.value.onClick(arg0);
        }
    }
}
