/*
 * Binds the choose-school item by pushing one click-listener variable onto both text views through
 * a reusable forwarding listener. Setting the listener raises a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the flags under the object lock and reapplies the
 * listener when either the listener bit or the full-rebind bit is set. The forwarder is created
 * once and retargeted afterwards, so both views receive the same object whenever a listener is
 * present.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class ItemHomeChooseSchoolBindingImpl extends ItemHomeChooseSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression take slots 3 to 5; slots 0 to 2 hold the
        // root and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.imgIcon, 4);
        sViewsWithIds.put(R.id.tvChooseTitle, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mClickListenerImpl;

    public ItemHomeChooseSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-entry array, indexed the way the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeChooseSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (refactor.common.baseUi.widget.FZAdjustSizeTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        // Lets the binding be recovered from the root view later.
        setRootTag(root);
        // Schedules the first bind, which applies the still-null listener state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only the full-rebind bit, which
                // executeBindings treats like a listener change.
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
        // Id 6 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Records a listener change; the views are not touched until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Copying and zeroing inside the lock means a setter called during the pass sets a
            // fresh bit and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerImpl = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
            // Mask 0x3 covers the listener bit and the full-rebind bit.
            if((dirtyFlags & 0x3L) != 0) {
                if(clickListener != null) {
                    // With a null listener this is skipped, clickListenerImpl stays null, and both
                    // views are given a null click listener below.
                    clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener));
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFirst.setOnClickListener(clickListenerImpl);
            this.tvSecond.setOnClickListener(clickListenerImpl);
        }
    }

    // Forwards clicks to the currently bound listener.
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Target that onClick forwards to; replaced on every rebind that has a non-null listener.
         */
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns this only for a non-null target, so a null listener yields no forwarder.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }

    // bit 0 (0x1L): clickListener, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
