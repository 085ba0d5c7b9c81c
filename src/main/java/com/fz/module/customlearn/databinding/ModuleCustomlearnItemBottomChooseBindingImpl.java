/*
 * Binds one choice item of a bottom choose dialog to its row layout by showing the item's name in
 * a single label. Setters and invalidateAll only raise bits in mDirtyFlags, and i() later reads
 * and clears those bits under the same lock before writing the label. Because of this, setting an
 * item and writing the view are two separate steps, and the label changes only when i() runs.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.common.ui.BottomChooseDialog;

public class ModuleCustomlearnItemBottomChooseBindingImpl extends ModuleCustomlearnItemBottomChooseBinding {

    /**
     * Both tables are null: this layout has no included layouts and no views that are found only
     * by id, so mapBindings fills just the tagged slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    public ModuleCustomlearnItemBottomChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are requested. Slot 0 is the root ConstraintLayout and slot 1 is the label
        // TextView passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemBottomChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags held the binding indexes that mapBindings read, so they are cleared once the
        // views are captured.
        this.rootLayout.setTag(null);
        this.textLabel.setTag(null);

        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x2 alone, and that still passes
        // the 0x3 test in i(), so the first pass writes the label.
        invalidateAll();
    }

    @Override
    public void setItem(BottomChooseDialog.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any bits already pending. It runs under the lock because i() reads and
            // zeroes the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((BottomChooseDialog.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass marks a new bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.fz.module.customlearn.common.ui.BottomChooseDialog.Item itemItem = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, itemName stays null, and that null is what gets passed on for
                // the label.
                if (itemItem != null) {
                    // read Item.name
                    itemName = itemItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
