package com.fz.ugc.videoselect.utils;

import android.content.Context;

/**
 * Sizes of the picker grid.
 */
public class UIUtils {

    /**
     * How many columns of cells about gridExpectedSize px wide fit the screen; at least 1.
     */
    public static int spanCount(Context context, int gridExpectedSize) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float expected = (float) screenWidth / (float) gridExpectedSize;
        int spanCount = Math.round(expected);
        if (spanCount == 0) {
            spanCount = 1;
        }
        return spanCount;
    }
}
