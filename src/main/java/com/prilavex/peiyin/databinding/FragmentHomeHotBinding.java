/*
 * Declares the data-binding type for the hot list layout. It holds the MySwipeRefreshRecyclerView
 * and the current HotViewModel, and leaves setViewModel to a subclass that observes the model's
 * LiveData. Both inflate overloads go through ViewDataBinding.inflateInternal with this layout.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.main.home.hot.HotViewModel;
import refactor.common.baseUi.MySwipeRefreshRecyclerView;

public abstract class FragmentHomeHotBinding extends ViewDataBinding {
    public final MySwipeRefreshRecyclerView recyclerView;
    /**
     * Assigned only through setViewModel, and read by the subclass when it rebinds.
     */
    protected HotViewModel viewModel;

    protected FragmentHomeHotBinding(Object bindingComponent, View root, int localFieldCount, MySwipeRefreshRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil.
     */
    public static FragmentHomeHotBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeHotBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentHomeHotBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_hot, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(HotViewModel hotViewModel);
}
