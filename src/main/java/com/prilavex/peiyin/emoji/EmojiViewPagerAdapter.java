/*
 * Pager adapter that shows a fixed list of prebuilt views, one per page. instantiateItem adds the
 * view at a position to the pager and returns that same view as the page key. isViewFromObject
 * then matches views against keys by identity.
 */
package com.prilavex.peiyin.emoji;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 该类内容是viewpager适配器
 */
public class EmojiViewPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, so getCount reflects later changes to the caller's list.
     */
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

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    /**
     * Removes views.get(position) rather than object; the two are the same view, because
     * instantiateItem returns the view as the key.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }


    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }
}
