/*
 * Fills the hot-list entry views from an Item and LoaderOptions. setItem and setLoaderOptions set
 * dirty bits 0x2 and 0x1 and request a rebind. executeBindings takes and clears the bits under the
 * lock. It reloads the cover when either input or the full-rebind bit 0x4 is set, and resets title
 * and subtitle only when the item changed or a full rebind is pending.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeHotListItemBindingImpl extends ItemHomeHotListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist; the four slots are the root and the three bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeHotListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must match the highest slot read in the private constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeHotListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit, which satisfies both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 36 selects the item and 42 the loader options; any other id returns false.
        if (36 == variableId) {
            setItem((refactor.business.main.home.hot.HotListItem.Item) variable);
        }
        else if (42 == variableId) {
            setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable refactor.business.main.home.hot.HotListItem.Item Item) {
        this.item = Item;
        synchronized(this) {
            // Marks the item, which affects the cover and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLoaderOptions(@Nullable com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        this.loaderOptions = LoaderOptions;
        synchronized(this) {
            // Marks the options, which affect only the cover load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            // Zeroing under the lock means a setter called during the pass sets a fresh bit and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        com.fz.lib.imageloader.LoaderOptions loaderOptions = this.loaderOptions;
        java.lang.String itemCover = null;
        refactor.business.main.home.hot.HotListItem.Item item = this.item;
        java.lang.String itemSubtitle = null;
        java.lang.String itemTitle = null;

        // Worked case: after only setItem the flags are 0x2, which passes this 0x7 test and the
        // 0x6 test below, so cover and texts all refresh.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    itemCover = item.getCover();
                }
        }
        // An options-only change (0x1) skips this block, leaving title and subtitle untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    itemSubtitle = item.getSubtitle();
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs with a null cover when no item is set, together with the current options.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.imgCover, itemCover, loaderOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Null strings from a missing item are passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // bit 0 (0x1L): loaderOptions, bit 1 (0x2L): item, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
