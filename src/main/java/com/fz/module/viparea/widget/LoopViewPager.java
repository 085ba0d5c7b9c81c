package com.fz.module.viparea.widget;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public void setLoopEnable(boolean enable) {
    }

    public void setInterval(long interval) {
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Any index at or past the adapter's page count wraps to the first page.
        item = getAdapter() != null && item >= getAdapter().getCount() ? 0 : item;
        super.setCurrentItem(item, smoothScroll);
    }
}
