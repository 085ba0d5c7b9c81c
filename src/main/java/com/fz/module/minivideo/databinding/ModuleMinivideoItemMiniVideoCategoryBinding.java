/*
 * Base binding for a category item. It holds the MiniVideoCategory variable, leaves setCategory to
 * its implementation and exposes no view fields. bind and bindWithComponent attach to an already
 * inflated module_minivideo_item_mini_video_category view and cast the result to this type.
 */
package com.fz.module.minivideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;
import com.fz.module.minivideo.all.MiniVideoCategory;

public abstract class ModuleMinivideoItemMiniVideoCategoryBinding extends ViewDataBinding {

    protected MiniVideoCategory category;

    /**
     * Passes the observed-field count straight to ViewDataBinding; the implementation uses 0.
     */
    protected ModuleMinivideoItemMiniVideoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ModuleMinivideoItemMiniVideoCategoryBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleMinivideoItemMiniVideoCategoryBinding bindWithComponent(View view, Object bindingComponent) {
        return (ModuleMinivideoItemMiniVideoCategoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.module_minivideo_item_mini_video_category);
    }

    public abstract void setCategory(MiniVideoCategory category);

}
