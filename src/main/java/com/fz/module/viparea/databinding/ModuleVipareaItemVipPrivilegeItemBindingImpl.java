/*
 * Binds a VipPrivilege and a LoaderOptions to a layout with a ConstraintLayout root, an ImageView
 * and a TextView. Each setter stores its value, sets its own bit in dirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears the bits and pushes only the
 * affected values into the views. Bit 1 means loaderOptions, bit 2 privilege and bit 4 a full
 * refresh.
 */
package com.fz.module.viparea.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.viparea.BR;
import com.fz.module.viparea.data.javabean.VipPrivilege;

public class ModuleVipareaItemVipPrivilegeItemBindingImpl extends ModuleVipareaItemVipPrivilegeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Starts with every bit set, and the constructor then narrows it to 4 so the first pass
     * refreshes both views.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ModuleVipareaItemVipPrivilegeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root, 1 the icon and 2 the title,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private ModuleVipareaItemVipPrivilegeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues a first full binding pass so the views are filled even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void setPrivilege(@Nullable VipPrivilege privilege) {
        this.mPrivilege = privilege;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.privilege);
        super.requestRebind();
    }

    @Override
    public void setLoaderOptions(@Nullable LoaderOptions loaderOptions) {
        this.mLoaderOptions = loaderOptions;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of OR-ing them is enough, because bit 4 alone already
            // makes executeBindings touch every view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.privilege == variableId) {
            setPrivilege((com.fz.module.viparea.data.javabean.VipPrivilege) variable);
        }
        else if (BR.loaderOptions == variableId) {
            setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter called during this pass marks
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoaderOptions androidxDatabindingViewDataBindingSafeUnboxLoaderOptions = this.mLoaderOptions;
        VipPrivilege androidxDatabindingViewDataBindingSafeUnboxPrivilege = this.mPrivilege;
        String privilegeIcon = null;
        String privilegeDesc = null;

        // Mask 7 matches any bit. For example, flags 1 (only loaderOptions changed) passes here
        // and reloads the image, but 1 & 6 is 0, so the title is left alone.
        long dirtyFlagsAndLoaderBoolean = dirtyFlags & 7;
        if (dirtyFlagsAndLoaderBoolean != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxPrivilege != null) {
                    privilegeDesc = androidxDatabindingViewDataBindingSafeUnboxPrivilege.desc;
                }
            }

            // A null privilege leaves both strings null, and those nulls are passed on to the
            // image loader and the text view.
            if (androidxDatabindingViewDataBindingSafeUnboxPrivilege != null) {
                privilegeIcon = androidxDatabindingViewDataBindingSafeUnboxPrivilege.icon;
            }
        }
        if (dirtyFlagsAndLoaderBoolean != 0) {
            ImageViewBindingAdapter.loadImage(this.iconView, privilegeIcon, androidxDatabindingViewDataBindingSafeUnboxLoaderOptions);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, privilegeDesc);
        }
    }
}
// flag mapping
//flag 0 (0x1L): loaderOptions
//flag 1 (0x2L): privilege
//[flag mapping end]
