/*
 * Gives typed access to four views of the module_minivideo_fragment_mini_video layout: a content
 * LinearLayout, a ProgressBar, a TabLayout and a ViewPager. It declares no bindable variables, so
 * it only holds views set once by the constructor.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;

public abstract class ModuleMinivideoFragmentMiniVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The subclass passes the views by position, so the order of these parameters must stay fixed.
     */
    protected ModuleMinivideoFragmentMiniVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutContent
        , android.widget.ProgressBar pbLoading
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.pbLoading = pbLoading;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with the default component. With attachToRoot true, the view is also added to root.
     */
    public static ModuleMinivideoFragmentMiniVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleMinivideoFragmentMiniVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_minivideo_fragment_mini_video, root, attachToRoot, component);
    }
}
