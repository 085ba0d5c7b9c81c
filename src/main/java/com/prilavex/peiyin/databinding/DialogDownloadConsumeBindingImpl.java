/*
 * Implements the consume dialog binding, tracking pending work in a dirty-flag word and applying
 * one click listener to three views when bindings execute. The constructor maps eight slots from
 * the inflated tree, clears the tags used to find the bound views, and marks everything dirty.
 * setClickListener sets its own bit and schedules a rebind. executeBindings snapshots and clears
 * the flags under the lock, wraps a non-null listener in a reused OnClickListenerImpl, and sets it
 * on close, cancel and confirm.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class DialogDownloadConsumeBindingImpl extends DialogDownloadConsumeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views fill slots 4 to 7. Slot 0 is the root, and slots 1 to 3 hold the three
        // clickable views, which are the ones whose tags get cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.guide_line_center, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private com.prilavex.peiyin.databinding.DialogDownloadConsumeBindingImpl.OnClickListenerImpl listenerImpl;

    public DialogDownloadConsumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 slots are the root, three tagged views and four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDownloadConsumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order. For
        // instance, tvCancel comes from slot 3 and tvConfirm from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass set all three listeners even if setClickListener is
        // never called.
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only clickListener is accepted, and any other variable id returns false.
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
        // There are no observable fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the lock, so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 matches either a listener change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                clickListenerAndroidViewViewOnClickListener = (((listenerImpl == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(clickListener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one wrapper, so a click on any of them reaches the same
            // listener, and a null listener clears all three at once.
            this.ivClose.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // The null return for a null value lets setOnClickListener receive null and drop the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The target is looked up on each click, so swapping value through setValue takes
            // effect without re-registering.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
