/*
 * Implements the gradient text binding in two steps. setData stores the data, marks it dirty and
 * schedules a rebind; the library later calls executeBindings, which reads the title and selected
 * state and applies the text, text color and background to the one TextView. Dirty state lives in
 * mDirtyFlags and is read and written under synchronized(this): bit 0x1 means the data changed and
 * bit 0x2 means a full refresh. executeBindings takes and clears the flags in one locked step, so
 * a change made during a rebind schedules another one.
 */
package com.prilavex.peiyin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fz.peiyin.R;

import refactor.common.data.CommonGradientTextViewData;

public class VhCommonGradientTextviewBindingImpl extends VhCommonGradientTextviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout root;

    public VhCommonGradientTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout's binding markers, with the root in
        // slot 0 and the title view in slot 1; no extra ids or included layouts are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VhCommonGradientTextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tags that held the layout's binding markers now that they have been read.
        this.root.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind applies the current data, even while it is
        // still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.data == variableId) {
            setData((CommonGradientTextViewData) variable);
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
    public void setData(@Nullable CommonGradientTextViewData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Only schedules a rebind; the view changes later in executeBindings, or at once if the
        // caller runs executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelected = false;
        String dataTitle = null;
        int textColor = 0;
        Drawable backgroundDrawable = null;
        CommonGradientTextViewData data = mData;

        // A data change and a full refresh both need all three properties, so one mask, 0x3,
        // covers both. With null data the title stays null and selected stays false, giving the
        // unselected look. Example: selected true gives white text on the gradient oval, and false
        // gives c3 text on oval_c8.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.isSelected
                dataIsSelected = data.isSelected();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read data.isSelected ? @color/white : @color/c3
            textColor = ViewDataBinding.getColorFromResource(titleView, dataIsSelected ? R.color.white : R.color.c3);
            // read data.isSelected ? @drawable/lib_ui_bg_common_gradient_oval : @drawable/oval_c8
            backgroundDrawable = AppCompatResources.getDrawable(titleView.getContext(), dataIsSelected ? R.drawable.lib_ui_bg_common_gradient_oval : R.drawable.oval_c8);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, backgroundDrawable);
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
            this.titleView.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
