/*
 * Binds one WordTestType to a row with a check box, a title and a type name, with two-way binding
 * for the checked state. setType registers the type as an observable and sets 0x1, a checked
 * notification sets 0x2, and invalidateAll sets 0x4. executeBindings pushes the checked state on
 * any of these bits, the two texts on 0x1 or 0x4, and installs checkedListener only on 0x4. That
 * listener then writes user toggles back into the type, which can notify checked again and start
 * another pass.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.test.WordTestType;

public class ModuleWordbookItemWordTestTypeBindingImpl extends ModuleWordbookItemWordTestTypeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Writes the check box state back to the bound type
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = ModuleWordbookItemWordTestTypeBindingImpl.this.checkBox.isChecked();
            WordTestType type = ModuleWordbookItemWordTestTypeBindingImpl.this.type;
            if (type != null) {
                type.setChecked(checked);
            }
        }
    };
    /**
     * The constructor's invalidateAll overwrites this starting value with 0x4 before the first
     * bind.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public ModuleWordbookItemWordTestTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus three bound views; no views are found by id only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModuleWordbookItemWordTestTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title is at index 1, the type at 2 and the check box at 3, matching the layout's tag
        // order; the 1 is the single observable field.
        super(bindingComponent, root, 1, (CheckBox) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.checkBox.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setType(WordTestType type) {
        // Subscribes to the type's property notifications at local id 0, which arrive in
        // onFieldChange.
        updateRegistration(0, type);
        this.type = type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WordTestType type = this.type;
        boolean typeCheckedBoolean = false;
        // 0x7 covers the type, the checked notification and a full rebind, so the check box is
        // refreshed on each of them.
        long dirtyFlagsOrType = dirtyFlags & 0x7L;
        String wordTestTypeTitle;
        String wordTestTypeTypeName;
        if (dirtyFlagsOrType != 0L) {
            // Texts are read only on 0x1 or 0x4. For example, a checked notification alone (0x2)
            // gives 0x2 & 0x5 = 0, so the texts stay untouched below.
            if ((dirtyFlags & 0x5L) != 0L && type != null) {
                wordTestTypeTitle = type.getTitle();
                wordTestTypeTypeName = type.getType();
            } else {
                wordTestTypeTitle = null;
                wordTestTypeTypeName = null;
            }
            if (type != null) {
                typeCheckedBoolean = type.isChecked();
            }
        } else {
            wordTestTypeTitle = null;
            wordTestTypeTypeName = null;
        }
        if (dirtyFlagsOrType != 0L) {
            // The androidx adapter calls setChecked only when the state differs, so a value
            // written back by checkedListener does not toggle the box again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, typeCheckedBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The null first argument means no plain OnCheckedChangeListener is attached; only the
            // inverse listener is.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, wordTestTypeTitle);
            TextViewBindingAdapter.setText(this.typeView, wordTestTypeTypeName);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, because masks 0x7 and 0x5 both include it and 0x4 also
            // installs the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than type; a value of the wrong type fails with
    // ClassCastException.
    if (BR.type == variableId) {
      setType((WordTestType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onTypeChanged((WordTestType) object, fieldId);
    }

    private boolean onTypeChanged(WordTestType type, int fieldId) {
        // A full-object change sets 0x1 and refreshes the texts and the check box, while a checked
        // change sets 0x2 and refreshes only the check box.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.checked) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
