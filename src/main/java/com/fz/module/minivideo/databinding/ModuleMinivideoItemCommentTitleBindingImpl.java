/*
 * Writes a CommentTitle's title into the single TextView of the comment title row. setComment
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then reads and
 * clears the flags and sets the text whenever the comment bit or the full-rebind bit 0x2 is set.
 * The title object is not observed, so changes inside it show only after setComment or
 * invalidateAll runs again.
 */
package com.fz.module.minivideo.databinding;

import com.fz.module.minivideo.detail.comment.CommentTitle;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.minivideo.BR;

public class ModuleMinivideoItemCommentTitleBindingImpl extends ModuleMinivideoItemCommentTitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // one dirty bit per variable, plus one for a full rebind
    private long mDirtyFlags = -1L;

    public ModuleMinivideoItemCommentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root view is the only bound view, at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoItemCommentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the comment is stored plainly and never registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();// invalidate for the first time
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, above the comment bit 0x1, so the mask 0x3 in
            // executeBindings fires for either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((CommentTitle) variable);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setComment(com.fz.module.minivideo.detail.comment.CommentTitle comment) {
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
        com.fz.module.minivideo.detail.comment.CommentTitle comment = this.comment;
        java.lang.String commentTitle = null;

        // With a null comment the title stays null and the TextView is given null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (comment != null) {
                    // read comment.title
                    commentTitle = comment.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, commentTitle);
        }
    }
}
