/*
 * Shows a home category's title in a single TextView that is also the layout root, and marks the
 * view selected when the category is. setCategory stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, reads title and
 * selected state, and applies both to the view.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.dub.common.bindingAdapter.ViewBindingAdapter;

import refactor.business.main.home.HomeCategoryVH;

public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root and is bound by expression.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView tvTitle;

    @Override
    public void setCategory(HomeCategoryVH.HomeCategory category) {
        this.category = category;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryTitle = null;
        HomeCategoryVH.HomeCategory category = null;
        boolean categorySelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // The model is read only inside the masked block, the only place it is used.
                category = this.category;

                // A null category clears the title and leaves the view unselected.
                if (category != null) {
                    categoryTitle = category.getTitle();
                    categorySelected = category.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, categoryTitle);
            // Selection is set through the module's ViewBindingAdapter rather than on the view
            // directly.
            ViewBindingAdapter.setSelected(this.tvTitle, categorySelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemHomeCategoryBindingImpl(DataBindingComponent bindingComponent,
         View root) {
         this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
            sIncludes, sViewsWithIds));
    }

    private ItemHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
         super(bindingComponent, root, 0
            );
        // The root is the bound TextView itself, so slot 0 serves as both root and target.
        this.tvTitle = (TextView) bindings[0];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value that is not a HomeCategory throws ClassCastException.
        if (com.prilavex.peiyin.BR.category == variableId) {
            setCategory((HomeCategoryVH.HomeCategory) variable);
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
