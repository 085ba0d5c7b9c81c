/*
 * Binds a visible flag, a secondary flag and a click handler to the comment pop-up. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. The bits are 0x1 for the visible flag, 0x2 for the click handler, 0x4 for the secondary
 * flag and 0x8 for a full refresh. Higher bits are set only on the local copy, to record which
 * branch was taken.
 */
package com.fz.module.minivideo.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.BR;

public class ModuleMinivideoPopCommentBindingImpl extends ModuleMinivideoPopCommentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ModuleMinivideoPopCommentBindingImpl.OnClickListenerImpl mClickHandlerAndroidViewViewOnClickListener;

    public ModuleMinivideoPopCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots are mapped: index 0 is the root layout, 1 the locked text, 2 the divider
        // and 3 the comment text, matching the constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoPopCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags left on the views by view mapping, then marks everything dirty so the
        // first rebind fills all three views.
        this.mboundView0.setTag(null);
        this.lockedText.setTag(null);
        this.commentText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x8 alone makes every check in
                // executeBindings pass, since 0x8 is part of 0x9, 0xa and 0xd.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id not used by this layout; a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.visibleFlag == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (BR.secondaryFlag == variableId) {
            setSecondaryFlag((Boolean) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void setVisibleFlag(Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }
    @Override
    public void setSecondaryFlag(Boolean SecondaryFlag) {
        this.mSecondaryFlag = SecondaryFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryFlag);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFlag = mVisibleFlag;
        ModuleMinivideoPopCommentBindingImpl.OnClickListenerImpl clickHandlerListener = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.Boolean secondaryFlag = mSecondaryFlag;

        int visibleFlagAndroidViewViewGONEInt0 = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxVisibleFlag = false;

        // Runs when the visible flag, the secondary flag or a full refresh is dirty (0xd =
        // 0x1|0x4|0x8); safeUnbox maps a null visible flag to false.
        if ((dirtyFlags & 0xdL) != 0) {



                // read BooleanUtils.isTrue(visibleFlag)
                androidXDatabindingViewDataBindingSafeUnboxVisibleFlag = ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxVisibleFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x100 is set only when the visible flag is false, and it gates the read of the
            // secondary flag below, so that flag is consulted just when the visible flag cannot
            // already decide the locked text.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxVisibleFlag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Example: a visible flag of true gives View.GONE for the comment text and divider;
            // false or null gives 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x9L) != 0) {
                // read BooleanUtils.isTrue(visibleFlag) ? View.GONE : (int)0
                visibleFlagAndroidViewViewGONEInt0 = ((androidXDatabindingViewDataBindingSafeUnboxVisibleFlag) ? (android.view.View.GONE) : (0));
            }
        }
        // A null handler leaves clickHandlerListener null, so the views below get a null listener
        // and lose any earlier one.
        if ((dirtyFlags & 0xaL) != 0 && clickHandler != null) {



                // read (View.OnClickListener) (clickHandler)
                clickHandlerListener = (((mClickHandlerAndroidViewViewOnClickListener == null) ? (mClickHandlerAndroidViewViewOnClickListener = new ModuleMinivideoPopCommentBindingImpl.OnClickListenerImpl()) : mClickHandlerAndroidViewViewOnClickListener).setValue(clickHandler));
        }

        boolean isTrueSecondaryFlag = false;

        if ((dirtyFlags & 0x100L) != 0) {



                // read BooleanUtils.isTrue(secondaryFlag)
                isTrueSecondaryFlag = ViewDataBinding.safeUnbox(secondaryFlag);
        }

        int lockedTextVisibility = 0;

        // The locked text is visible when either flag is true. Example: visible false and
        // secondary true gives 0 (visible); both false or null gives View.GONE.
        if((dirtyFlags & 0xdL) != 0) {



                // read BooleanUtils.isTrue(visibleFlag) ? true : BooleanUtils.isTrue(secondaryFlag)
                if (androidXDatabindingViewDataBindingSafeUnboxVisibleFlag) {
                    isTrueSecondaryFlag = true;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(isTrueSecondaryFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (visibleFlag || secondaryFlag) ? (int)0 : View.GONE
                lockedTextVisibility = ((isTrueSecondaryFlag) ? (0) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.lockedText.setOnClickListener(clickHandlerListener);
            this.commentText.setOnClickListener(clickHandlerListener);
        }
        // Reached only for a visible-flag change or a full refresh; a secondary-flag change alone
        // (0x4) skips this and updates just the locked text.
        if ((dirtyFlags & 0x9L) != 0) {

            this.commentText.setVisibility(visibleFlagAndroidViewViewGONEInt0);
            this.dividerView.setVisibility(visibleFlagAndroidViewViewGONEInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.lockedText.setVisibility(lockedTextVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it returns
         * this same instance, reused across rebinds with only its target swapped.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
