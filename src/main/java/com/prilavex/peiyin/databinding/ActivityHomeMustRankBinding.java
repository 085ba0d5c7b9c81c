/*
 * Declares the view handles and five bindable variables for the must-rank layout, and a subclass
 * decides how each variable reaches the views. The constructor keeps five of the six views it
 * receives as public fields. The setters for subtitle, view model, title, click listener and name
 * are abstract. inflate passes the layout id to the data binding library, using the default
 * binding component unless the deprecated overload supplies one.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.main.home.mustRank.MustRankViewModel;
import refactor.common.baseUi.MySwipeRefreshRecyclerView;

public abstract class ActivityHomeMustRankBinding extends ViewDataBinding {

    public final ImageView backImage;

    protected String mSubtitle;

    protected MustRankViewModel mViewModel;

    public final MySwipeRefreshRecyclerView listView;

    public final TextView hintView;

    public final TextView subtitleView;

    protected String mTitle;

    protected View.OnClickListener mClickListener;

    protected String mName;

    public final TextView nameView;

    /**
     * lineTop is the one view passed in without a matching field.
     */
    protected ActivityHomeMustRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, Guideline lineTop, MySwipeRefreshRecyclerView listView, TextView hintView, TextView subtitleView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.listView = listView;
        this.hintView = hintView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setViewModel(MustRankViewModel viewModel);

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setName(String name);

    public static ActivityHomeMustRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeMustRankBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root itself.
        return ViewDataBinding.<ActivityHomeMustRankBinding>inflateInternal(inflater, R.layout.activity_home_must_rank, null, false, component);
    }
}
