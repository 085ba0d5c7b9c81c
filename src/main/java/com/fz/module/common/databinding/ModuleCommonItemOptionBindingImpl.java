/*
 * Concrete binding for the option row. It captures the inflated layout's views into three slots,
 * stores the option given to setOption, and writes that option's name into the name text view.
 * Changes are tracked in a dirty-flag word guarded by the instance lock: setOption and
 * invalidateAll set bits, hasPendingBindings() reports whether any bit is set, and executeBindings() takes and clears the bits
 * before it updates the text.
 */
package com.fz.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.common.BR;
import com.fz.module.common.R;
import com.fz.module.common.ui.dialog.BottomOptionDialog;

public class ModuleCommonItemOptionBindingImpl extends ModuleCommonItemOptionBinding {

    private static final IncludedLayouts includes = null;
    /**
     * viewLine is looked up by id into slot 2. The root view and name fill slots 0 and 1, which
     * matches the casts in the private constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewLine, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ModuleCommonItemOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ModuleCommonItemOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags used while mapping are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings() updates the text when either bit of 0x3 is set, so this
                // forces a full rebind even when no option was ever given.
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
    public void setOption(BottomOptionDialog.IOption Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x1 marks the option as changed. For example, setOption(null) leaves the flags
            // at 0x1, and the next executeBindings() sets the name text to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.option == variableId) {
            setOption((BottomOptionDialog.IOption) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the
            // update then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomOptionDialog.IOption option = mOption;
        String titleContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (option != null) {
                titleContent = option.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, titleContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
