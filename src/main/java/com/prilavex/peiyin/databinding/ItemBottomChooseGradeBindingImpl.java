/*
 * Concrete binding that shows the name of a ChooseGradeDialog.Item in gradeText. setItem and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits under the lock and writes the text only when either bit is set. Both sides
 * lock on the binding, so a change that arrives during a pass is kept for the next one.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import refactor.business.school.choose.ChooseGradeDialog;

public class ItemBottomChooseGradeBindingImpl extends ItemBottomChooseGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout root;

    public ItemBottomChooseGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views into an array: slot 0 becomes the root and slot 1
        // gradeText, matching what the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private ItemBottomChooseGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.gradeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass writes gradeText even before any item is
        // set; at that point the item is null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending item bit. That is harmless,
                // because bit 0x2 alone already makes executeBindings update the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other ID leaves state unchanged and returns
        // false.
        if (com.prilavex.peiyin.BR.item == variableId) {
            setItem((ChooseGradeDialog.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to super is 0.
        return false;
    }

    @Override
    public void setItem(@Nullable ChooseGradeDialog.Item Item) {
        this.item = Item;
        synchronized(this) {
            // Worked case: with flags at 0, setItem sets 0x1; in executeBindings, 0x1 & 0x3 is
            // nonzero, so item.getName() is read and written to gradeText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem racing with this pass sets a
            // fresh bit and triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        ChooseGradeDialog.Item item = this.item;

        // The 0x3 mask covers both the item bit and the invalidate-all bit. A null item leaves
        // itemName null, and that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.name
            if (item != null) {
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.gradeText, itemName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
