/*
 * Fills a list row from an item object and image-loading options. The row has a GIF view for the
 * icon, a title, a status line and an indicator view. Each of the two setters stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings swaps the bits out under the lock
 * and updates only the views whose inputs changed. The icon depends on both item and options,
 * while the texts and visibilities depend on the item alone.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;

import pl.droidsonroids.gif.GifImageView;

import refactor.business.me.myCenter.MyCenterModuleItem;

public class ItemMyCenterModuleItemBindingImpl extends ItemMyCenterModuleItemBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Bit 0x1 is options, 0x2 is item and 0x4 is a full rebind. Starting at -1 keeps the binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMyCenterModuleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the GIF view, 2 the primary text, 3 the secondary
        // text and 4 the indicator view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMyCenterModuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GifImageView) bindings[1], (View) bindings[4]
                , (TextView) bindings[2], (TextView) bindings[3]
        );
        this.gifView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Both masks in executeBindings include it, so every
            // view is refreshed.
            mDirtyFlags = 0x4L;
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
        // The options id is checked first, then the item id. Any other id returns false.
        if (com.prilavex.peiyin.BR.options == variableId) {
            setOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.item == variableId) {
            setItem((MyCenterModuleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setOptions(@Nullable LoaderOptions Options) {
        this.mOptions = Options;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MyCenterModuleItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field options
        LoaderOptions Options = this.mOptions;
        // field item
        MyCenterModuleItem Item = this.mItem;

        // The 0x7 mask matches any change, because the icon needs both the item and the options.
        // For example, setOptions alone yields 0x1: it passes here but fails the 0x6 test below,
        // so only the image reloads.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.loadImage(this.gifView, Item == null ? null : Item.getIcon(), Options);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item counts as not custom, which hides the indicator. A null status text is
            // what reaches isEmptyString.
            final boolean isCustom = Item == null ? false : Item.isCustom();
            final boolean notCustom = !isCustom;
            final boolean statusTextIsEmpty = FZUtils.isEmptyString(Item == null ? null : Item.getStatusText());
            if ((dirtyFlags & 0x6L) != 0) {
                if (notCustom) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (statusTextIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The indicator shows only for custom items. GONE, unlike INVISIBLE, frees the space
            // it would take in the layout.
            this.indicatorView.setVisibility(notCustom ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.primaryText, Item == null ? null : Item.getTitle());
            TextViewBindingAdapter.setText(this.secondaryText, Item == null ? null : Item.getStatusText());
            // The status line is hidden whenever FZUtils.isEmptyString reports its text empty, so
            // such a row shows the title alone.
            this.secondaryText.setVisibility(statusTextIsEmpty ? View.GONE : View.VISIBLE);
        }
    }
}
