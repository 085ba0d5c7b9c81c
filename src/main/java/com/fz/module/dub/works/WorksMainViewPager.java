package com.fz.module.dub.works;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that holds the works square's tabs.
 */
public class WorksMainViewPager extends ViewPager {

    public WorksMainViewPager(Context context) {
        super(context);
    }

    public WorksMainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
