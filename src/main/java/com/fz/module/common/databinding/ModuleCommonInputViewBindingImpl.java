/*
 * Generated implementation for the input view layout. mapBindings fills an eight-slot array from
 * the tagged root, the five tagged buttons and the two id-only views, and the constructor passes
 * those slots to the parent's fields. State lives in a two-bit dirty mask guarded by the object's
 * lock. setClickListener and invalidateAll set bits and request a rebind. executeBindings
 * snapshots the mask and attaches one shared listener wrapper to all five buttons.
 */
package com.fz.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.common.BR;
import com.fz.module.common.R;

public class ModuleCommonInputViewBindingImpl extends ModuleCommonInputViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding tag take the top slots, 6 and 7; slots 0 to 5 are the root
        // and the five buttons.
        sViewsWithIds.put(R.id.tv_record_touch, 6);
        sViewsWithIds.put(R.id.et_input, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mClickListenerAndroidViewViewOnClickListener;

    public ModuleCommonInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleCommonInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.fz.module.common.ui.emoji.EmojiEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings read from each tagged view; setRootTag then
        // ties the root to this binding.
        this.addButton.setTag(null);
        this.emojiButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.sendButton.setTag(null);
        this.voiceButton.setTag(null);
        setRootTag(root);
        // A full rebind is pending from construction, so the first pass sets every button's
        // listener, to null if none was set.
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): full rebind
    */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any pending full-rebind bit alongside the listener bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask with the full-rebind bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock hold, so bits set by a later setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so the listener
        // is wrapped again even though bit 0 is clear.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickListener != null) {
                    // wrap clickListener in the cached OnClickListenerImpl
                    clickListenerAndroidViewViewOnClickListener = (((mClickListenerAndroidViewViewOnClickListener == null) ? (mClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five buttons share one wrapper and one listener; the listener receives the
            // clicked view to tell them apart.
            this.addButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.emojiButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.moreButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.sendButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.voiceButton.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener aValue) {
            this.value = aValue;
            // Returning null for a null listener clears the buttons' handlers instead of
            // installing a wrapper around nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so setValue on the cached wrapper redirects clicks
            // without rebinding the views.
            this.value.onClick(arg0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
