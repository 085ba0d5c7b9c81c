/*
 * Declares the data-binding base for a home category item bound from a HomeCategory model. It
 * exposes no view fields. The static bind methods attach this binding to a view inflated from the
 * category layout, with the default component unless one is given.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.main.home.HomeCategoryVH;

public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
    protected HomeCategoryVH.HomeCategory  category;

    /**
     * No view fields are passed up, because the implementation keeps the only view as a private
     * field.
     */
    protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation writes the category's title and selected state into its text view on the
     * next pass.
     */
    public abstract void setCategory(HomeCategoryVH.HomeCategory category);

    public static ItemHomeCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeCategoryBinding bind(View view,
         Object _bindingComponent) {
        return (ItemHomeCategoryBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_home_category
            );
    }
}
