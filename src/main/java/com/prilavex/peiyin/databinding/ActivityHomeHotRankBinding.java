/*
 * Declares the view handles and bindable variables for the hot-rank layout and leaves it to a
 * subclass to move variable values into views. The constructor receives every mapped view but
 * keeps only some of them as public fields. The setters for name, title, view model and click
 * listener are abstract, while setHandler only stores its argument. Callers get an instance
 * through inflate, which hands the layout id to the data binding library's inflateInternal and
 * returns the result typed as this class.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fz.peiyin.R;

import refactor.business.main.home.hotRank.HotRankActivity;
import refactor.business.main.home.hotRank.HotRankViewModel;

public abstract class ActivityHomeHotRankBinding extends ViewDataBinding {

    public final ImageView arrowImage;

    public final RelativeLayout rootLayout;

    protected String mName;

    public final TextView nameView;

    protected String mTitle;

    public final ViewPager2 coursePager;

    public final Group contentGroup;

    public final RecyclerView timeList;

    public final TextView timeView;

    public final View lineView;

    protected HotRankViewModel mViewModel;

    protected View.OnClickListener mClickListener;

    protected HotRankActivity mHandler;

    public final TextView titleView;

    public final ConstraintLayout container;

    /**
     * Views arrive in the order the subclass reads them from its mapped array. Ten of the twelve
     * views passed here are kept as fields.
     */
    protected ActivityHomeHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, Group contentGroup, ImageView imgArrow, ImageView arrowImage, ConstraintLayout container, Guideline lineTop, RecyclerView timeList, TextView titleView, TextView timeView, TextView nameView, View lineView, ViewPager2 coursePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentGroup = contentGroup;
        this.arrowImage = arrowImage;
        this.container = container;
        this.timeList = timeList;
        this.titleView = titleView;
        this.timeView = timeView;
        this.nameView = nameView;
        this.lineView = lineView;
        this.coursePager = coursePager;
    }

    public abstract void setName(String name);

    public abstract void setTitle(String title);

    public abstract void setViewModel(HotRankViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

    /** The screen that owns this binding; the layout's views reach it through the click listener. */
    public void setHandler(HotRankActivity handler) {
        // Only records the handler. Unlike the abstract setters, it raises no dirty flag and
        // requests no rebind, so setting it changes no view by itself.
        mHandler = handler;
    }

    public static ActivityHomeHotRankBinding inflate(LayoutInflater inflater) {
        // Uses the application-wide default binding component, so a component installed through
        // DataBindingUtil applies here as well.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeHotRankBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the root comes back unattached and
        // the caller must place it.
        return ViewDataBinding.<ActivityHomeHotRankBinding>inflateInternal(inflater, R.layout.activity_home_hot_rank, null, false, component);
    }
}
