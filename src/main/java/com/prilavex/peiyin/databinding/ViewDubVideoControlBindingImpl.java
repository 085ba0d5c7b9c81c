/*
 * Resolves the views of the dub video control overlay. It declares no bindable variables, so its
 * rebind pass has nothing to push into views. The static id map places the five id-bearing
 * children in slots 1 to 5 of the binding array. The constructor then hands them to the base in
 * the order its parameters expect.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class ViewDubVideoControlBindingImpl extends ViewDubVideoControlBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts;


    static {
        includedLayouts = null;
    }
    // Values
    private static final SparseIntArray viewIdMap;


    static {
        // Slot numbers must agree with the indexes the constructor reads. For example,
        // R.id.exo_duration maps to 5, and bindings[5] becomes the first TextView argument,
        // exoDuration.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewMaskTop, 1);
        viewIdMap.put(R.id.viewMaskBottom, 2);
        viewIdMap.put(R.id.exo_position, 3);
        viewIdMap.put(R.id.exo_progress, 4);
        viewIdMap.put(R.id.exo_duration, 5);
    }

    // 0x1L: everything
    private long dirtyFlags = -1;


    public ViewDubVideoControlBindingImpl(DataBindingComponent component, View root) {
        // 6 slots: the root in slot 0 plus the five mapped children.
        this(component, root, mapBindings(component, root, 6 , includedLayouts, viewIdMap));
    }
    private ViewDubVideoControlBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (DefaultTimeBar) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all the pass does, which is enough for hasPendingBindings to
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
