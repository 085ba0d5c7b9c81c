/*
 * Abstract data-binding base for a module item holding a RecyclerView and a title TextView, with a
 * MyCenterModule variable that a generated subclass applies through setModule. The bind overloads
 * attach to an already-inflated view instead of inflating one.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import refactor.business.me.myCenter.MyCenterModule;

public abstract class ItemMyCenterModuleBinding extends ViewDataBinding {

    protected MyCenterModule mModule;

    public final RecyclerView recyclerView;
    public final TextView titleView;
    protected ItemMyCenterModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public static ItemMyCenterModuleBinding bind(View view) {
        // Uses the app-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyCenterModuleBinding bind(View view, Object component) {
        // Asks ViewDataBinding for the binding of R.layout.item_my_center_module on this view and
        // casts it to this type.
        return (ItemMyCenterModuleBinding) ViewDataBinding.bind(component, view, R.layout.item_my_center_module);
    }

    /**
     * The subclass stores the module and schedules the rebind that writes it into the views.
     */
    public abstract void setModule(MyCenterModule Module);
}
