/*
 * Implements the private-message control binding. setClickListener records a listener and sets bit
 * 1 of a dirty bitmask, and invalidateAll sets the mask to 2. executeBindings then copies the
 * listener onto both TextViews through one reusable wrapper, but only while either bit is set. The
 * mask is read and cleared under the object's monitor, and hasPendingBindings reports whether any
 * bit is still set.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class ActivityPrivateMsgControlBindingImpl extends ActivityPrivateMsgControlBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Only view_line is found by id, into slot 3; mapBindings fills slots 0 to 2 with the root
        // and the two TextViews.
        viewIndexMap.put(R.id.view_line, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 2 before
     * any binding runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private ActivityPrivateMsgControlBindingImpl.OnClickListenerImpl clickListenerImpl;

    public ActivityPrivateMsgControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into a four-slot array, which the private constructor casts
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Setting the bit under the lock that executeBindings uses to read and clear the mask
            // keeps the change from being lost during a run.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still passes the
            // mask of 3 in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the mask and resets it in one step, so a change arriving
            // afterwards sets fresh bits for the next run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ActivityPrivateMsgControlBindingImpl.OnClickListenerImpl clickListenerImpl = null;
        // Example: after setClickListener the mask is 1, and 1 & 3 is nonzero; after invalidateAll
        // it is 2, and 2 & 3 is also nonzero; at 0, neither view is touched.
        if ((dirtyFlags & 3) != 0) {
            if (clickListener != null) {
                ActivityPrivateMsgControlBindingImpl.OnClickListenerImpl listenerImpl = this.clickListenerImpl;
                if (listenerImpl == null) {
                    listenerImpl = new ActivityPrivateMsgControlBindingImpl.OnClickListenerImpl();
                    this.clickListenerImpl = listenerImpl;
                }
                // The wrapper is created once and reused, and only its inner listener is swapped.
                // When clickListener is null this step is skipped, so both views get null.
                clickListenerImpl = listenerImpl.setListener(clickListener);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.firstText.setOnClickListener(clickListenerImpl);
            this.secondText.setOnClickListener(clickListenerImpl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    private ActivityPrivateMsgControlBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.firstText.setTag((Object) null);
        this.secondText.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the views' listeners even if no listener
        // was ever given.
        this.invalidateAll();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener listener;

        @Nullable
        public ActivityPrivateMsgControlBindingImpl.OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Runs only while installed, which happens only after setListener has received a
            // non-null listener.
            this.listener.onClick(view);
        }
    }
}
