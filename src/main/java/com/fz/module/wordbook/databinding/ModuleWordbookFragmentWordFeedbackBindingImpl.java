/*
 * Applies one bindable value, a click listener, to the submit view of the word-feedback layout.
 * The constructor maps eleven views, clears the tags of the root and submit view, and calls
 * invalidateAll. setClickListener sets bit 0x1 and requests a rebind. executeBindings takes the
 * bits under the object lock and installs the listener when bit 0x1 or the full-refresh bit 0x2 is
 * set. No LiveData or observable is watched, so no field change ever starts a pass.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;

public class ModuleWordbookFragmentWordFeedbackBindingImpl extends ModuleWordbookFragmentWordFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.layoutPlan, 3);
        sViewsWithIds.put(R.id.tvChooseWrongPart, 4);
        sViewsWithIds.put(R.id.rvWrongPart, 5);
        sViewsWithIds.put(R.id.layoutEdit, 6);
        sViewsWithIds.put(R.id.tvNote, 7);
        sViewsWithIds.put(R.id.etNote, 8);
        sViewsWithIds.put(R.id.viewBgSubmit, 9);
        sViewsWithIds.put(R.id.groupContent, 10);
    }
    // listeners
    private ModuleWordbookFragmentWordFeedbackBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public ModuleWordbookFragmentWordFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentWordFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it lies inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 2;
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

    /**
     * Accepts only BR.clickListener. Any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Writes the inherited protected field, then sets bit 0x1 under the lock before notifying
        // and scheduling a pass.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a setter that runs during this
        // pass schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.wordbook.databinding.ModuleWordbookFragmentWordFeedbackBindingImpl.OnClickListenerImpl clickListenerOnClick = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: setClickListener alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the listener is
        // applied again. After invalidateAll the flags are 0x2, and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {
                // If the listener is null, clickListenerOnClick stays null and the submit view
                // ends up with no click handler.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerOnClick = (((mClickListenerImpl == null) ? (mClickListenerImpl = new com.fz.module.wordbook.databinding.ModuleWordbookFragmentWordFeedbackBindingImpl.OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSubmit.setOnClickListener(clickListenerOnClick);
        }
    }
    /**
     * A reused wrapper that forwards each click to the stored listener. setValue returns null for
     * a null listener, so the wrapper is only installed when it has a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
