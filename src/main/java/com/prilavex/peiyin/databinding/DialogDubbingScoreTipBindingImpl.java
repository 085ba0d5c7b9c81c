/*
 * Implements that binding with one variable, a click listener, which executeBindings wraps in a
 * reusable forwarding stub and sets on the close image, confirm text and no-tip label.
 * setClickListener marks bit 0x1 and requests a rebind. invalidateAll, run by the constructor,
 * marks bit 0x2. executeBindings takes and clears the bits and rewires the three listeners when
 * either bit is set; no observable fields are registered, so no change callbacks arrive.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class DialogDubbingScoreTipBindingImpl extends DialogDubbingScoreTipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4, 5 and 6 of the 7-entry bindings array are found by these ids. Slots 0 to 3 are not
     * listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvProfessionalRating, 4);
        sViewsWithIds.put(R.id.imgDubbingScoreTip, 5);
        sViewsWithIds.put(R.id.glCenter, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mClickListenerImpl;
    // General
    private long mDirtyFlags = -1L;

    public DialogDubbingScoreTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDubbingScoreTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. The casts follow the superclass parameter
        // order: guideline, close image, tip image, confirm text, no-tip text, rating text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The three clickable views and the root have their tags cleared after being stored.
        // invalidateAll comes last so the first rebind sees every field.
        this.clickableImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableText.setTag(null);
        this.clickableLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate all. Mask 0x3 in executeBindings() includes it, so the first pass installs
                // the listener.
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Passing null removes the click listener from all three views on the next pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered as an observed field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a setClickListener that races with
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerImpl = null;
        // Nonzero after setClickListener (0x1) or a full refresh (0x2).
        long clickListenerDirty = dirtyFlags & 0x3L;

        // With a null listener this block is skipped and clickListenerImpl stays null, so the
        // views below are cleared.
        if (clickListenerDirty != 0 && clickListener != null) {
                // read clickListenerImpl
                clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl)).setValue(clickListener);
        }
        // batch finished
        if (clickListenerDirty != 0) {
            // All three views share one stub, and the listener sees only the clicked view.
            this.clickableImage.setOnClickListener(clickListenerImpl);
            this.clickableText.setOnClickListener(clickListenerImpl);
            this.clickableLabel.setOnClickListener(clickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in gives null out, so a stub with no target never reaches a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the target set by the last non-null setValue.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
