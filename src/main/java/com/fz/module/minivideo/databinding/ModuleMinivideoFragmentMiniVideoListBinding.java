/*
 * Gives typed access to the list layout's ImageView, RecyclerView and SwipeRefreshRecyclerView,
 * plus two bindable variables: a click handler and a MiniVideoListViewModel. The variables are set
 * only through abstract setters that a subclass implements. No getters are declared, so only
 * subclasses read the protected fields.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;

public abstract class ModuleMinivideoFragmentMiniVideoListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    protected android.view.View.OnClickListener mClickHandler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mainRecyclerView;
    @NonNull
    public final com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView swipeRefreshRecyclerView;
    @Bindable
    protected com.fz.module.minivideo.list.MiniVideoListViewModel mViewModel;

    /**
     * _localFieldCount sizes the base table of observable registrations. The views are taken by
     * position in this order.
     */
    protected ModuleMinivideoFragmentMiniVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView mainRecyclerView
        , com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView swipeRefreshRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.mainRecyclerView = mainRecyclerView;
        this.swipeRefreshRecyclerView = swipeRefreshRecyclerView;
    }

    /**
     * Implemented by the subclass; the annotation permits null.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);

    public abstract void setViewModel(@Nullable com.fz.module.minivideo.list.MiniVideoListViewModel ViewModel);

    /**
     * Inflates with the default component. With attachToRoot true, the view is also added to root.
     */
    public static ModuleMinivideoFragmentMiniVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleMinivideoFragmentMiniVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding class registered for this layout id and returns it as
        // this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_minivideo_fragment_mini_video_list, root, attachToRoot, component);
    }

}
