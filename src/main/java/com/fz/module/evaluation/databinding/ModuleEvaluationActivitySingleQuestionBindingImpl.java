/*
 * Routes a click listener to the submit button; that is this binding's only dynamic behaviour.
 * setClickListener sets bit 0x1 and invalidateAll sets 0x2, each requesting a rebind.
 * executeBindings takes and clears the bits and, if either was set, installs the wrapped listener
 * or removes it when null.
 */
package com.fz.module.evaluation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.BR;
import com.fz.module.evaluation.R;

public class ModuleEvaluationActivitySingleQuestionBindingImpl extends ModuleEvaluationActivitySingleQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the answer field and slot 3 the content container. Slots 0 and 1, the root
        // and the submit button, are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.et_id, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
    }
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModuleEvaluationActivitySingleQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleEvaluationActivitySingleQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this layout observes no LiveData, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in the 0x3 mask checked by executeBindings, so the submit button is
                // rebound.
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
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than clickListener is reported as not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only marks the bit; the button itself is updated in executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under the lock, so a listener set during this pass raises
            // a new bit and another rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickListener = null;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x3 means the listener bit, the rebind-all bit, or both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (clickListener != null) {
                    // read clickListener
                    androidViewViewOnClickListenerClickListener = clickListener;


                    if (mClickListenerImpl == null) {
                        mClickListenerImpl = new OnClickListenerImpl();
                    }
                    clickListenerImpl = mClickListenerImpl.setValue(androidViewViewOnClickListenerClickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null listener clickListenerImpl is null, which removes any listener from the
            // submit button.
            this.submitButton.setOnClickListener(clickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener mValue;
        /**
         * The same wrapper is reused across rebinds. Returning null for a null value lets the
         * caller clear the view's listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            mValue = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked submit button through to the wrapped listener.
            mValue.onClick(arg0);
        }
    }
}
