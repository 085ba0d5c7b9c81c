package com.prilavex.peiyin.view.adapter;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.prilavex.peiyin.view.CustomImageView;

/**
 * Pager adapter of zoomable pictures; currentView is the picture of the page on screen, which
 * PicViewPager zooms and pans.
 */
public abstract class PicPagerAdapter extends PagerAdapter {

    public CustomImageView currentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = object instanceof CustomImageView ? (CustomImageView) object : null;
    }
}
