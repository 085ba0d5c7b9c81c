/*
 * Shows a MiniVideoCategory in a single TextView: its title as the text and its selected flag as
 * the view's selected state. setCategory stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings applies both values whenever that bit or the full-rebind bit 0x2 is set.
 * The category is not registered as an observable, so a change to its selected flag within the
 * same object shows only after setCategory or invalidateAll runs again.
 */
package com.fz.module.minivideo.databinding;

import com.fz.module.minivideo.all.MiniVideoCategory;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.minivideo.BR;

public class ModuleMinivideoItemMiniVideoCategoryBindingImpl extends ModuleMinivideoItemMiniVideoCategoryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root view, held privately here because the base type exposes no view fields.
     */
    private final android.widget.TextView categoryView;

    // one dirty bit per variable, plus one for a full rebind
    private long mDirtyFlags = -1L;

    public ModuleMinivideoItemMiniVideoCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoItemMiniVideoCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.categoryView = (android.widget.TextView) bindings[0];
        this.categoryView.setTag(null);
        setRootTag(root);
        invalidateAll();// invalidate for the first time
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((MiniVideoCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so any field change is reported as unhandled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setCategory(com.fz.module.minivideo.all.MiniVideoCategory category) {
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.minivideo.all.MiniVideoCategory category = this.category;
        java.lang.String categoryTitle = null;
        boolean categorySelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null category leaves the title null and selected false, which clears the text
                // and the selected state.
                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                    // read category.selected
                    categorySelected = category.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryView, categoryTitle);
            // The selected state is applied on every pass together with the text, so a reused view
            // does not keep the previous category's selection.
            this.categoryView.setSelected(categorySelected);
        }
    }
}
