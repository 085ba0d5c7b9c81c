/*
 * Binds one module object to a layout holding a title text and a RecyclerView. setModule, or
 * setVariable with the module id, stores the object, sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the object's lock, then pushes the
 * module's title and items into the two views. The constructor maps three views from the root and
 * clears their tags. It then calls invalidateAll, so the first pass binds even when no module was
 * ever set.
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

import refactor.business.me.myCenter.MyCenterBindingAdapter;
import refactor.business.me.myCenter.MyCenterModule;

public class ItemMyCenterModuleBindingImpl extends ItemMyCenterModuleBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Bit 0x1 marks a changed module and bit 0x2 marks a full rebind. Starting at -1 sets every
     * bit, so hasPendingBindings stays true until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMyCenterModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree. Slot 0 is the root
        // ConstraintLayout, slot 1 the title TextView and slot 2 the RecyclerView, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyCenterModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone; the 0x3 mask below still
            // covers it.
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
        if (com.prilavex.peiyin.BR.module == variableId) {
            setModule((MyCenterModule) variable);
        }
        else {
            // Any other variable id is reported as not handled by this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setModule(@Nullable MyCenterModule Module) {
        this.mModule = Module;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock, so a setter that runs during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field module
        MyCenterModule Module = this.mModule;

        // The 0x3 mask matches either a module change or a full rebind. After setModule(null),
        // both adapters receive null for the list data and the title.
        if ((dirtyFlags & 0x3L) != 0) {
            MyCenterBindingAdapter.setRecyclerDatas(this.recyclerView, Module == null ? null : Module.getItems());
            TextViewBindingAdapter.setText(this.titleView, Module == null ? null : Module.getTitle());
        }
    }
}
