/*
 * Shows one word entry as a word and its meaning. setWordItem, or setVariable with the matching
 * id, stores the entry, marks it dirty and requests a rebind. executeBindings clears the flags
 * under the lock and writes both texts, passing null when no entry is set. The constructor maps
 * four views, binds only the root and the two texts, and invalidates everything so the first pass
 * runs.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.peiyin.R;

import refactor.business.nwords.model.bean.FZNewWordsCompleteBean;

public class ItemNewWordsCompleteBindingImpl extends ItemNewWordsCompleteBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // viewLine has an id but no expression bound to it, so it is registered here under slot 3
        // for mapBindings to find.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 3);
    }


    /**
     * Bit 0x1 marks a changed entry and 0x2 a full rebind. The initial -1 keeps the binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemNewWordsCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the word text, 2 the meaning text and 3 the viewLine view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNewWordsCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1], (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.meaningText.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x2 is kept, and the 0x3 mask in executeBindings still
            // matches it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.wordItem == variableId) {
            setWordItem((FZNewWordsCompleteBean.WordListBean) variable);
        }
        else {
            // Ids other than the word entry's are left unhandled, and false tells the caller so.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setWordItem(@Nullable FZNewWordsCompleteBean.WordListBean WordItem) {
        this.mWordItem = WordItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing inside one lock means a setter racing with this pass sets a new
            // bit rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field wordItem
        FZNewWordsCompleteBean.WordListBean WordItem = this.mWordItem;

        // Both texts depend only on the entry, so one mask covers them. A null entry sets both to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.meaningText, WordItem == null ? null : WordItem.getMeaning());
            TextViewBindingAdapter.setText(this.wordText, WordItem == null ? null : WordItem.getWord());
        }
    }
}
