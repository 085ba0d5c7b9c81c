/*
 * Binds the intensify-review fragment layout. A static id table tells mapBindings which of five
 * view slots each id-only view fills, and the private constructor passes those views to the
 * superclass by position. The dirty-flag methods track whether a rebind is due. The viewModel and
 * listener variables are accepted through setVariable, but nothing reads them, so executeBindings
 * only clears the flags.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnFragmentIntensifyReviewBindingImpl extends ModuleCustomlearnFragmentIntensifyReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers index the array built by mapBindings. Slot 0 is reserved for the root,
        // which is found through its binding tag rather than this table, so these start at 1.
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.tv_plan_title, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.rvIdentityReview, 4);
    }

    public ModuleCustomlearnFragmentIntensifyReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: the root at 0 plus the four ids above. mapBindings returns the
        // views in an array that the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModuleCustomlearnFragmentIntensifyReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tag that mapBindings used to locate the root.
        this.audioListener.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with a single bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one invalidateAll writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for the two ids this layout declares and false for any other, so a
            // caller setting variables by id can tell which ones were taken.
            if (BR.viewModel == variableId) {
                setViewModel((com.fz.module.customlearn.intensifyreview.IntensifyReviewViewModel) variable);
            }
            else if (BR.listener == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    // No view in this layout is bound to the view model
    @Override
    public void setViewModel(@Nullable com.fz.module.customlearn.intensifyreview.IntensifyReviewViewModel ViewModel) {
    }

    // No view in this layout is bound to the listener
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass receives a local field count
        // of 0, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
