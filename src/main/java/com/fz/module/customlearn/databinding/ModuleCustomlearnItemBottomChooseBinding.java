/*
 * Exposes the label and the item variable of the bottom choose dialog's item layout. Its inflate
 * method binds an already inflated view rather than inflating a new one.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;

public abstract class ModuleCustomlearnItemBottomChooseBinding extends ViewDataBinding {

    public final TextView textLabel;
    protected com.fz.module.customlearn.common.ui.BottomChooseDialog.Item mItem;

    protected ModuleCustomlearnItemBottomChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel = textLabel;
    }
    public abstract void setItem(com.fz.module.customlearn.common.ui.BottomChooseDialog.Item Item);
    /**
     * Uses the default DataBindingComponent and hands ViewDataBinding.bind this layout id to pick
     * the binding class for the given view.
     */
    public static ModuleCustomlearnItemBottomChooseBinding inflate(View view) {
        return inflateInternal(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleCustomlearnItemBottomChooseBinding inflateInternal(View view, Object component) {
        return (ModuleCustomlearnItemBottomChooseBinding)ViewDataBinding.bind(component, view, R.layout.module_customlearn_item_bottom_choose);
    }

}
