/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each page's key object is the view itself,
 * so isViewFromObject compares by identity, and pages are added and removed by list position.
 */
package com.fz.module.minivideo.common.ui;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class EmojiViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public EmojiViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Defers to PagerAdapter, which reports POSITION_UNCHANGED, so existing pages are not rebuilt
     * on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    /**
     * The container must be a ViewPager, or the cast throws.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }
}
