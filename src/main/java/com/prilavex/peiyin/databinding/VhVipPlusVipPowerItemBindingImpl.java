/*
 * Binds one VIP power list item: an icon image and a name text, both taken from a
 * VipPlusModule.VipInfoBean, with the icon loaded using a LoaderOptions. Each setter stores its
 * value, sets a bit in dirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock and pushes only the affected values into the views. The
 * constructor resolves three views from the root, clears their tags and marks everything dirty, so
 * the first pass fills every view.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;

import refactor.business.data.javabean.VipPlusModule;

public class VhVipPlusVipPowerItemBindingImpl extends VhVipPlusVipPowerItemBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts;


    static {
        includedLayouts = null;
    }
    // Views
    private final ConstraintLayout rootLayout;
    // Values
    private static final SparseIntArray viewIdMap;


    static {
        viewIdMap = null;
    }

    // 0x1L: loaderOptions, 0x2L: vipInfo, 0x4L: everything
    private long dirtyFlags = -1;


    public VhVipPlusVipPowerItemBindingImpl(DataBindingComponent component, View root) {
        // The casts below expect slot 0 to hold the root layout, slot 1 an ImageView and slot 2 a
        // TextView, out of the 3 slots requested here.
        this(component, root, mapBindings(component, root, 3 , includedLayouts, viewIdMap));
    }
    private VhVipPlusVipPowerItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imgIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings fills the icon and the name even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in. 0x4 alone passes both the 0x7 check
            // and the 0x6 check in executeBindings, so every view is redone.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVipInfo(VipPlusModule.VipInfoBean value) {
        this.mVipInfo = value;
        synchronized(this) {
            // Bit 0x2 passes both the 0x7 check and the 0x6 check, so a new vipInfo reloads the
            // icon and resets the name, since it feeds both.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLoaderOptions(LoaderOptions value) {
        this.mLoaderOptions = value;
        synchronized(this) {
            // Bit 0x1 passes only the 0x7 check, so a new LoaderOptions reloads the icon but
            // leaves the name text untouched.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vipInfo or loaderOptions, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.vipInfo == variableId) {
            setVipInfo((VipPlusModule.VipInfoBean) variable);
        }
        else if (com.prilavex.peiyin.BR.loaderOptions == variableId) {
            setLoaderOptions((LoaderOptions) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoaderOptions loaderOptions = this.mLoaderOptions;
        VipPlusModule.VipInfoBean vipInfo = this.mVipInfo;
        String vipInfoDesc = null;
        String vipInfoIcon = null;

        // Example: with only loaderOptions dirty (0x1), the icon URL is still read from vipInfo,
        // but desc stays null because 0x1 & 0x6 is 0, and the text is then not written at all.
        if ((dirtyFlags & 0x7L) != 0) {
            // read vipInfo != null ? vipInfo.desc : null
            vipInfoDesc = ((dirtyFlags & 0x6L) != 0 && vipInfo != null) ? vipInfo.desc : null;
            // read vipInfo != null ? vipInfo.icon : null
            vipInfoIcon = ((vipInfo) != null) ? vipInfo.icon : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit. When vipInfo is null, the icon URL passed here is null.
            ImageViewBindingAdapter.loadImage(this.imgIcon, vipInfoIcon, loaderOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, vipInfoDesc);
        }
    }
}
