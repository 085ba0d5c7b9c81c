/*
 * Switches the load-last-comment row between a progress indicator and a status text, according to
 * LoadLastComment.isLoading. setComment registers the comment as an observable at local field 0,
 * so a loading or whole-object notification sets a dirty bit through onChangeComment and requests
 * a rebind. executeBindings takes and clears the flags under the lock, reads isLoading once and
 * sets the two visibilities as opposites. After each pass one of the two views is visible and the
 * other is gone.
 */
package com.fz.module.minivideo.databinding;

import com.fz.module.minivideo.detail.comment.LoadLastComment;
import androidx.annotation.Nullable;
import android.view.View;

import com.fz.module.minivideo.BR;

public class ModuleMinivideoItemLoadLastCommentBindingImpl extends ModuleMinivideoItemLoadLastCommentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // one dirty bit per variable, plus one for a full rebind
    private long mDirtyFlags = -1L;

    public ModuleMinivideoItemLoadLastCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root ConstraintLayout at 0, statusText at 1 and progressBar at 2,
        // matching the casts below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoItemLoadLastCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();// invalidate for the first time
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x4 sits above the comment bit 0x1 and the loading bit 0x2; the
            // mask 0x7 covers all three.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((LoadLastComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Local field 0 is the comment registered in setComment.
                return onChangeComment((com.fz.module.minivideo.detail.comment.LoadLastComment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.fz.module.minivideo.detail.comment.LoadLastComment CommentObj, int fieldId) {
        // A whole-object notification and a loading change set different bits, but both fall under
        // mask 0x7, so either one refreshes both visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notifications for any other property are ignored and do not trigger a rebind.
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setComment(com.fz.module.minivideo.detail.comment.LoadLastComment comment) {
        // Registers the new comment so that its property notifications reach onFieldChange.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCommentIsLoading = false;
        int progressBarVISIBLEProgressBarGONE = 0;
        com.fz.module.minivideo.detail.comment.LoadLastComment comment = this.comment;
        int statusTextVISIBLEStatusTextGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null comment isLoading stays false, which shows the status text and hides
                // the progress bar.
                if (comment != null) {
                    // read comment.loading
                    androidxDatabindingViewDataBindingSafeUnboxCommentIsLoading = comment.isLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCommentIsLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // progress is shown while loading, the status text otherwise
                progressBarVISIBLEProgressBarGONE = ((androidxDatabindingViewDataBindingSafeUnboxCommentIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                statusTextVISIBLEStatusTextGONE = ((androidxDatabindingViewDataBindingSafeUnboxCommentIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading true gives progressBar VISIBLE and statusText GONE; false gives
            // the reverse.
            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
            this.statusText.setVisibility(statusTextVISIBLEStatusTextGONE);
        }
    }
}
