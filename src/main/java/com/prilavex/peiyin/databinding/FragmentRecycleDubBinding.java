/*
 * Holds typed references to the views of the recycled-dub screen and declares the two variables a
 * subclass binds. The view model's live data drives the list, the loading state and the restore
 * button. The click listener serves the tip and restore views. Callers inflate the binding through
 * the static methods and then set both variables.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.me.recycle.RecycleDubViewModel;
import refactor.common.baseUi.MySwipeRefreshRecyclerView;

public abstract class FragmentRecycleDubBinding extends ViewDataBinding {

    public final Group groupOpenVip;

    public final MySwipeRefreshRecyclerView recyclerView;

    public final TextView tip;

    public final TextView tvUnrecycle;

    protected RecycleDubViewModel viewModel;

    protected View.OnClickListener clickListener;

    /**
     * The local field count passed up sizes the observable slots. The subclass passes five, one
     * for each live-data property it watches.
     */
    protected FragmentRecycleDubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgOpenVip, Group groupOpenVip, MySwipeRefreshRecyclerView recyclerView, TextView tip
        , TextView tvOpenVipInfo, TextView tvUnrecycle, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupOpenVip = groupOpenVip;
        this.recyclerView = recyclerView;
        this.tip = tip;
        this.tvUnrecycle = tvUnrecycle;
    }

    /**
     * Implemented by the subclass, which rewires only the tip and restore views on the next bind.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * Implemented by the subclass, which re-reads all five live-data properties of the new view
     * model on the next bind.
     */
    public abstract void setViewModel(RecycleDubViewModel recycleDubViewModel);

    /**
     * Forwards to the deprecated overload with the default binding component. When attachToRoot is
     * true, the view is added to root.
     */
    public static FragmentRecycleDubBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecycleDubBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, Object component) {
        return (FragmentRecycleDubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle_dub,
                root, attachToRoot, component);
    }
}
