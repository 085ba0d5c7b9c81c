/*
 * Implements the question-complete binding, which has no data to bind. The constructor maps the
 * tree into a 14-slot array, with the root in slot 0 and the ids in sViewsWithIds in slots 1 to
 * 13, then casts the slots into the parent's fields. The dirty-flag methods keep the
 * ViewDataBinding contract, but executeBindings only clears the flags and setVariable accepts
 * nothing.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class FragmentDubNewQuestionCompleteBindingImpl extends FragmentDubNewQuestionCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.tvOK maps to slot 13, which the constructor passes on as tvOK.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieComplete, 1);
        sViewsWithIds.put(R.id.tvTag1, 2);
        sViewsWithIds.put(R.id.tvTag, 3);
        sViewsWithIds.put(R.id.layoutWord1, 4);
        sViewsWithIds.put(R.id.tvWord1, 5);
        sViewsWithIds.put(R.id.tvWordCn1, 6);
        sViewsWithIds.put(R.id.layoutWord2, 7);
        sViewsWithIds.put(R.id.tvWord2, 8);
        sViewsWithIds.put(R.id.tvWordCn2, 9);
        sViewsWithIds.put(R.id.layoutWord3, 10);
        sViewsWithIds.put(R.id.tvWord3, 11);
        sViewsWithIds.put(R.id.tvWordCn3, 12);
        sViewsWithIds.put(R.id.tvOK, 13);
    }

    public FragmentDubNewQuestionCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDubNewQuestionCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root carries a binding tag in this layout. Clearing it and recording this
        // binding on the root completes the mapping.
        this.layoutWord0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variables, so every id is rejected and the object is ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a pass does. Afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
