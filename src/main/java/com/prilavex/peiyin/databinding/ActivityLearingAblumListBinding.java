/*
 * Declares the view handles and two bindable variables, a click listener and an AlbumListModel,
 * for the activity_learing_ablum_list_ layout. The constructor receives eight views and keeps four
 * of them as public fields, storing the tab strip and the pager under new names. inflate hands the
 * layout id to the data binding library's inflateInternal with no parent, using the default
 * component unless the deprecated overload passes one.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import refactor.business.learningCourses.albumList.AlbumListModel;

public abstract class ActivityLearingAblumListBinding extends ViewDataBinding {

    public final ImageView backImage;

    protected View.OnClickListener mClickListener;

    public final TabLayout tabLayout;

    public final ConstraintLayout rootLayout;

    public final ViewPager viewPager;

    /**
     * tabs and vpShow are stored as tabLayout and viewPager. imgArrow, lineTop, tvTitle and
     * viewLine get no field.
     */
    protected ActivityLearingAblumListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgArrow, ImageView backImage, ConstraintLayout rootLayout, Guideline lineTop, TabLayout tabs, TextView tvTitle, View viewLine, ViewPager vpShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.tabLayout = tabs;
        this.viewPager = vpShow;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setModel(AlbumListModel model);

    public static ActivityLearingAblumListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLearingAblumListBinding inflate(LayoutInflater inflater, Object component) {
        // Returns the root unattached, since no parent is given and attachToParent is false.
        return ViewDataBinding.<ActivityLearingAblumListBinding>inflateInternal(inflater, R.layout.activity_learing_ablum_list_, null, false, component);
    }
}
