/*
 * Shares one click listener across the play, record, title and mine views of a report word row.
 * setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then attaches a single reused OnClickListenerImpl to
 * all four views, or null when the listener is null. The constructor maps the views, clears their
 * tags and calls invalidateAll so the first pass runs without any setter call.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class ItemDubShowReportWordBindingImpl extends ItemDubShowReportWordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views without binding expressions are located by id; together with the root and the
     * other views they fill an 8-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_word, 5);
        sViewsWithIds.put(R.id.tv_phonetic, 6);
        sViewsWithIds.put(R.id.tv_mine, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    @Override
    public void setClickListener(View.OnClickListener  clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
                // Marks the listener dirty so the next pass, which tests the 0x3 mask, re-attaches
                // it.
                mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets bit 0x2, which is inside the mask, so all four views get
                // their listener again.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    // listeners
    public static class  OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener  listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // A null listener yields null, which the caller passes on to clear the handlers.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Handed out only after a non-null listener was stored.
            this.listener.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener  clickListener = this.clickListener;

        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

        // Both the setter bit and the invalidate bit lead into this block.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickListener != null) {
                    // Creates the wrapper on first use and reuses it afterwards; with a null
                    // listener the local value stays null.
                    clickListenerAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setListener(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views receive the same wrapper, so the listener must tell the views apart
            // by the View it is given.
            this.imgPlay.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.imgRecord.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.tvMine.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private OnClickListenerImpl clickListenerImpl;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemDubShowReportWordBindingImpl(DataBindingComponent bindingComponent,
         View root) {
         // Eight slots are mapped from the inflated root.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
            sIncludes, sViewsWithIds));
    }

    private ItemDubShowReportWordBindingImpl(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
         // Indices must match the base constructor's parameter order, or the wrong view is cast or
         // a ClassCastException is thrown.
         super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the binding tags on the four listener targets and the root.
        this.imgPlay.setTag(null);
        this.imgRecord.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing; a value of the wrong type throws
        // ClassCastException.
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
        return false;
    }
}
