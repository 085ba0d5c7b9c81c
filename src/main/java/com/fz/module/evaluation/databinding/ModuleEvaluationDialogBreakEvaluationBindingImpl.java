/*
 * Installs one shared click listener on the close icon and on the text views tvBreakJ and tvTest.
 * setClickListener sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears them
 * under the lock and then reapplies the listener to all three views, so they always share the same
 * wrapper or all have none.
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

public class ModuleEvaluationDialogBreakEvaluationBindingImpl extends ModuleEvaluationDialogBreakEvaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are located by id. Slots 0 to 3 (root scroll view, close icon and the two
        // clickable text views) are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_why_break_evaluation, 4);
        sViewsWithIds.put(R.id.tv_break_content, 5);
        sViewsWithIds.put(R.id.rv_feedback, 6);
        sViewsWithIds.put(R.id.et_feedback, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScroll;
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;
    /**
     * -1 sets every bit until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModuleEvaluationDialogBreakEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleEvaluationDialogBreakEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.closeIcon.setTag(null);
        // The root ScrollView has no field in the base class, so it is kept here to clear its tag.
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.tvBreakJ.setTag(null);
        this.tvTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so all three views get their listener
                // reapplied.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Only marks the bit; the three views are updated in executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears under the lock so a listener set during this pass triggers another
            // rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickListener = null;
        OnClickListenerImpl clickListenerImpl = null;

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
        // All three views get the same wrapper, so the shared listener must tell which one was
        // clicked from the View passed to onClick. A null listener removes the listeners from all
        // three.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeIcon.setOnClickListener(clickListenerImpl);
            this.tvBreakJ.setOnClickListener(clickListenerImpl);
            this.tvTest.setOnClickListener(clickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener mValue;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            // Returns null for a null value so the caller clears the views' listeners instead of
            // installing an empty wrapper.
            mValue = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards whichever of the three views was clicked.
            mValue.onClick(arg0);
        }
    }
}
