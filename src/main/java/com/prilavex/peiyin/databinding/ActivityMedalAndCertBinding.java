/*
 * Declares the back button, tab strip and ViewPager2 handles for the activity_medal_and_cert
 * layout, plus one bindable variable holding a MedalAndCertActivity. The setter is abstract.
 * inflate turns the layout id into an instance through the data binding library, using the default
 * component unless the deprecated overload passes one.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;
import com.prilavex.peiyin.ui.MedalAndCertActivity;

public abstract class ActivityMedalAndCertBinding extends ViewDataBinding {

    public final ImageView backImage;

    protected MedalAndCertActivity mActivity;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * All three views passed in are stored as fields. The subclass supplies them from its mapped
     * array.
     */
    protected ActivityMedalAndCertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(MedalAndCertActivity activity);

    public static ActivityMedalAndCertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedalAndCertBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent and no attaching, so the caller must place the returned root.
        return ViewDataBinding.<ActivityMedalAndCertBinding>inflateInternal(inflater, R.layout.activity_medal_and_cert,
                null, false, component);
    }
}
