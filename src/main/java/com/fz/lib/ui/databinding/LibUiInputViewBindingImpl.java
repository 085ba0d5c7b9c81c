/*
 * Binds the lib_ui_input_view layout and wires one shared click listener onto five of its views.
 * setClickListener and invalidateAll only mark dirty bits and request a rebind; executeBindings
 * later reads and clears those bits under the object lock and, when either bit is set, installs
 * the wrapped listener or null on the send button and the four icons. The input field and
 * record-touch view receive no listener.
 */
package com.fz.lib.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.BR;
import com.fz.lib.ui.R;

public class LibUiInputViewBindingImpl extends LibUiInputViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are located by id into fixed slots 6 and 7 of the eight-entry
        // bindings array; the other slots come from tagged views.
        sViewsWithIds.put(R.id.tv_record_touch, 6);
        sViewsWithIds.put(R.id.et_input, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private LibUiInputViewBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public LibUiInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views that the private constructor casts into the
        // superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LibUiInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.fz.lib.ui.view.emoji.EmojiEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the views mapped from tags; the two views found by id are not
        // touched.
        this.sendButton.setTag(null);
        this.emojiIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.atIcon.setTag(null);
        this.voiceIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial rebind even when no listener has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but executeBindings treats bit 0x2 like 0x1, so either
                // one triggers a full rewire.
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
        // Only the clickListener variable is known; any other id returns false with no change.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the variable before scheduling the rebind that applies it.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change made during binding marks a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibUiInputViewBindingImpl.OnClickListenerImpl clickListenerImpl = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Reuses one wrapper; when clickListener is null this branch is skipped, clickListenerImpl
        // stays null, and the five views get their listener cleared.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new LibUiInputViewBindingImpl.OnClickListenerImpl();
                }
                clickListenerImpl = mClickListenerImpl.setListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.sendButton.setOnClickListener(clickListenerImpl);
            this.emojiIcon.setOnClickListener(clickListenerImpl);
            this.moreIcon.setOnClickListener(clickListenerImpl);
            this.atIcon.setOnClickListener(clickListenerImpl);
            this.voiceIcon.setOnClickListener(clickListenerImpl);
        }
    }
    /**
     * Forwarding wrapper reused across rebinds, so the views keep one listener object while its
     * target changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null while this wrapper is installed, because a null listener
            // installs null on the views instead.
            this.value.onClick(arg0);
        }
    }
    // bit 0x1: click listener changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
