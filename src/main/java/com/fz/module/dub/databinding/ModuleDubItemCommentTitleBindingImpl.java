/*
 * Binds a CommentTitle's title text into the single TextView of the comment title item.
 * setCommentTitle stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes the title to the
 * view. The constructor ends with invalidateAll, so the first binding pass writes the view even if
 * no CommentTitle has been set yet.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;

public class ModuleDubItemCommentTitleBindingImpl extends ModuleDubItemCommentTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0: commentTitle changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags starts with every bit set, and the constructor's invalidateAll narrows it to
     * 0x2, so hasPendingBindings reports true until the first executeBindings runs.
     */
    public ModuleDubItemCommentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array from the root view, and slot 0 is the title TextView
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModuleDubItemCommentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning is enough here because executeBindings tests the mask 0x3, so either bit
            // on its own refreshes the title.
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
    public void setCommentTitle(com.fz.module.dub.showDetail.bean.CommentTitle CommentTitle) {
        this.mCommentTitle = CommentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentTitle);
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
            // The flags are copied and then cleared inside the same lock, so a setter that runs
            // during binding sets its bit again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentTitleTitle = null;
        com.fz.module.dub.showDetail.bean.CommentTitle commentTitle = mCommentTitle;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null CommentTitle leaves the title null, and null is what gets passed to
                // setText.
                if (commentTitle != null) {
                    commentTitleTitle = commentTitle.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, commentTitleTitle);
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, which tells the caller that this layout has no such
    // variable.
    if (BR.commentTitle == variableId) {
      setCommentTitle((com.fz.module.dub.showDetail.bean.CommentTitle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
